/*
 * Handles a tap on one row of the order payment card list. The row position comes from the view's
 * tag and is stored on the fragment as selectedCardIndex. A PaymentOrder analytics event is then
 * logged, with the kind of row as its item name. Last, the call goes to the matching fragment
 * method: stored-value card, credit card and e-wallet rows select that payment method, and the two
 * "add" rows open a screen for adding a card. The fragment is reached through
 * callback.clickListener.fragment, so that chain must be set before the first click.
 */
package o;

import app.PaymentMethodItem;

import common.AnalyticsEvents;

import common.AppConfig;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.GlobalClass;

import java.util.ArrayList;

final class CardItemClickListener implements View.OnClickListener {

    private OrderPaymentCardListCallback callback;
    private ArrayList items;

    CardItemClickListener(OrderPaymentCardListCallback callback, ArrayList items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold the Integer position of the row in items, because the cast unboxes it;
        // a null tag throws NullPointerException here.
        int index = (int)v.getTag();
        // The index is recorded before the type is checked, so a row whose type matches none of
        // the five branches still updates selectedCardIndex and does nothing else.
        callback.clickListener.fragment.selectedCardIndex = index;
        PaymentMethodItem data = (PaymentMethodItem)items.get(index);
        if(data.type == GlobalClass.PaymentMethodType.StarbucksCard) {
            String eventName = AnalyticsEvents.PaymentOrder;
            String Content = AnalyticsEvents.SelectStarbucksCard;
            if(AppConfig.debug) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.selectCard(data.card);
        } else if(data.type == GlobalClass.PaymentMethodType.CreditCard) {
            String eventName = AnalyticsEvents.PaymentOrder;
            String Content = AnalyticsEvents.SelectCreditCard;
            if(AppConfig.debug) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            // The row carries only an id, so the full card is looked up in the fragment's verified
            // creditCards list. If that lookup yields null, selectCreditCard returns without
            // changing anything.
            callback.clickListener.fragment.selectCreditCard(CardUtils.findCreditCard(
                    data.id, callback.clickListener.fragment.creditCards));
        } else if(data.type == GlobalClass.PaymentMethodType.Ewallet) {
            String eventName = AnalyticsEvents.PaymentOrder;
            String Content = AnalyticsEvents.SelectEwallet;
            if(AppConfig.debug) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.selectEwallet();
        } else if(data.type == GlobalClass.PaymentMethodType.AddStarbucksCard) {
            String eventName = AnalyticsEvents.PaymentOrder;
            String Content = AnalyticsEvents.SelectAddStarbucksCard;
            if(AppConfig.debug) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.openAddStarbucksCard();
        } else if(data.type == GlobalClass.PaymentMethodType.AddCreditCard) {
            String eventName = AnalyticsEvents.PaymentOrder;
            String Content = AnalyticsEvents.SelectAddCreditCard;
            if(AppConfig.debug) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.openAddCreditCard();
        }
    }
}
