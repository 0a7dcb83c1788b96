/*
 * Handles the sheet's main button. Nothing happens when the card's currency is "---". With a
 * selected card, it logs a continue event and sends the auto-reload request built from the sheet's
 * choices; ReloadResultCallback handles the reply. Without a card, it logs an add-card event and
 * asks for a card nickname in an input dialog. A non-empty nickname starts adding a credit card,
 * and PaymentSetupCallback handles that reply. Every user action in this flow logs a button-click
 * event with its own item name.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.ph.R;

final class NickNameClickListener implements View.OnClickListener
{
    final AutoReloadBottomSheet sheet;
    
    NickNameClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        // The currency of cardObject gates both branches; a card whose currency is "---" makes the
        // button do nothing.
        if (!this.sheet.cardObject.getCurrency().equals("---")) {
            if (this.sheet.selectedCard != null) {
                final java.lang.String eventName = AnalyticsEvents.EVENT_BUTTON_CLICK;
                final java.lang.String itemName = AnalyticsEvents.ITEM_AUTO_RELOAD_CONTINUE;
                final boolean analyticsEnabled = AppConfig.trackDebug;
                final Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                ((BaseActivity)this.sheet.getActivity()).showLoading(this.sheet.getActivity());
                // With the default picks, both amounts are 300; reloadAmount comes from the
                // balance-add picker, thresholdAmount from the balance-below picker, and monthly
                // from the reload-mode picker.
                final AutoReloadRequest request = new AutoReloadRequest();
                request.creditCardId = this.sheet.selectedCard.getId();
                request.cardNumber = this.sheet.cardObject.getCardNumber();
                request.reloadAmount = this.sheet.selectedThreshold;
                request.thresholdAmount = this.sheet.selectedAmount;
                request.monthly = this.sheet.isMonthly;
                ApiManager.getInstance(this.sheet.getActivity()).setAutoReload(request, new ReloadResultCallback(this.sheet));
            }
            else {
                final java.lang.String eventName = AnalyticsEvents.EVENT_BUTTON_CLICK;
                final java.lang.String itemName = AnalyticsEvents.ITEM_AUTO_RELOAD_ADD_CARD;
                final boolean analyticsEnabled = AppConfig.trackDebug;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle2);
                final NickNameClickListener listener = this;
                // The returned dialog is stored on the sheet because the confirm listener below
                // dismisses it through that field.
                this.sheet.nickNameDialog = DialogHelper.showInputDialog((BaseActivity)this.sheet.getActivity(), this.sheet.getString(R.string.pay_auto_reload_card_nick_name_title), this.sheet.getString(R.string.pay_auto_reload_card_nick_name_desc), 80, this.sheet.getString(R.string.pay_auto_reload_card_nick_name), null, this.sheet.getString(R.string.btn_cancel), new LeftButtonListener() {
                    @Override
                    public final void onLeftButtonClick() {
                        final java.lang.String eventName = AnalyticsEvents.EVENT_BUTTON_CLICK;
                        final java.lang.String itemName = AnalyticsEvents.ITEM_NICKNAME_CANCEL;
                        final boolean analyticsEnabled = AppConfig.trackDebug;
                        final Bundle bundle = new Bundle();
                        bundle.putString("item_name", itemName);
                        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                    }
                }, this.sheet.getString(R.string.btn_continue), new NameConfirmListener() {
                    @Override
                    public final void onNameConfirmed(final java.lang.String input) {
                        // An empty nickname is ignored: no event is logged, the dialog stays open
                        // and no request is sent.
                        if (!TextUtils.isEmpty(input)) {
                            final java.lang.String eventName = AnalyticsEvents.EVENT_BUTTON_CLICK;
                            final java.lang.String itemName = AnalyticsEvents.ITEM_NICKNAME_CONTINUE;
                            final boolean analyticsEnabled = AppConfig.trackDebug;
                            final Bundle bundle = new Bundle();
                            bundle.putString("item_name", itemName);
                            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                            // The nickname is kept on the sheet and passed to addCreditCard from
                            // that field.
                            listener.sheet.nickName = input;
                            listener.sheet.nickNameDialog.dismiss();
                            ((BaseActivity)listener.sheet.getActivity()).showLoading(listener.sheet.getActivity());
                            ApiManager.getInstance(listener.sheet.getActivity()).addCreditCard(listener.sheet.nickName, new PaymentSetupCallback(listener.sheet));
                        }
                    }
                });
            }
        }
    }
}
