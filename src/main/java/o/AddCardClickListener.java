/*
 * Handles a tap on the add-card row of PaymentMethodsFragment. It logs an analytics event, then
 * shows a bottom-anchored input dialog that asks for a card nickname. When a non-empty nickname is
 * confirmed, it logs a second event, stores the nickname on the fragment, closes the dialog and
 * shows the activity's loading indicator. It then asks ApiManager to add the card, and
 * PaymentMethodsPaymentUrlCallback receives the response.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jaldara.ph.R;

final class AddCardClickListener implements View.OnClickListener {
    final PaymentMethodsFragment fragment;

    AddCardClickListener(PaymentMethodsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // Does nothing while the fragment is detached, because the dialog needs the hosting
        // activity cast to BaseActivity.
        if (fragment.getActivity() != null) {

            java.lang.String eventName = AnalyticsEvents.addCardEvent;
            java.lang.String itemName = AnalyticsEvents.addCardItem;
            boolean logEvents = AppConfig.trackDebug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            final AddCardClickListener listener = this;

            // The returned dialog is stored on the fragment before any confirmation can arrive, so
            // the callback below can dismiss it through that field.
            fragment.nicknameDialog = DialogHelper.showInputDialog((BaseActivity) fragment.getActivity(),
                    fragment.getString(R.string.pay_auto_reload_card_nick_name_title),
                    fragment.getString(R.string.pay_auto_reload_card_nick_name_desc),
                    Gravity.BOTTOM,
                    fragment.getString(R.string.pay_auto_reload_card_nick_name),
                    null,
                    fragment.getString(R.string.btn_cancel),
                    null,
                    fragment.getString(R.string.btn_continue),
                    new NameConfirmListener() {
                        @Override
                        public final void onNameConfirmed(java.lang.String nickName) {

                            // A null or empty nickname sends nothing and leaves the dialog open.
                            if (!TextUtils.isEmpty(nickName)) {

                                java.lang.String nicknameEvent = AnalyticsEvents.cardNicknameEvent;
                                java.lang.String nicknameItem = AnalyticsEvents.cardNicknameItem;
                                boolean logNicknameEvents = AppConfig.trackDebug;
                                Bundle nicknameBundle = new Bundle();
                                nicknameBundle.putString("item_name", nicknameItem);
                                GlobalClass.getInstance().analytics.logEvent(nicknameEvent, nicknameBundle);

                                // The fragment field, not the local argument, is what gets sent to
                                // addCreditCard below, so it must be set first.
                                listener.fragment.cardNickname = nickName;

                                // The dialog is closed before the loading indicator is shown.
                                listener.fragment.nicknameDialog.dismiss();

                                ((BaseActivity) listener.fragment.getActivity()).showLoading(listener.fragment.getActivity());

                                // The callback is handed the fragment so it can use the fragment's
                                // shared fields when the add-card response arrives.
                                ApiManager.getInstance(listener.fragment.getActivity()).addCreditCard(listener.fragment.cardNickname, new PaymentMethodsPaymentUrlCallback(listener.fragment));

                            }
                        }
                    }
            );
        }
    }

}
