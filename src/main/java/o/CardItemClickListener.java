package o;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.GlobalClass;

import java.util.ArrayList;

/**
 * Maps a payment picker entry to a fragment action. selectedCardIndex is stored first, even for
 * the add entries.
 */
final class CardItemClickListener implements View.OnClickListener {

    private CardListCallback callback;
    private ArrayList items;

    CardItemClickListener(CardListCallback callback, ArrayList items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        int index = (int)v.getTag();
        callback.clickListener.fragment.selectedCardIndex = index;
        PaymentMethodItem data = (PaymentMethodItem)items.get(index);
        // Each branch logs its own analytics event before acting, so a new entry type needs both
        // an event and an action.
        if(data.type == GlobalClass.PaymentMethodType.StarbucksCard) {
            String eventName = AnalyticsKey.PaymentOrder;
            String Content = AnalyticsKey.SelectStarbucksCard;
            if(AppConfig.DEBUG) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.selectCard(data.card);
        } else if(data.type == GlobalClass.PaymentMethodType.CreditCard) {
            String eventName = AnalyticsKey.PaymentOrder;
            String Content = AnalyticsKey.SelectCreditCard;
            if(AppConfig.DEBUG) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

            // The picked entry is resolved against the fragment's verified credit cards before it
            // is selected.
            callback.clickListener.fragment.selectCreditCard(CardUtil.findCreditCard(
                    data.creditCard, callback.clickListener.fragment.creditCards));
        } else if(data.type == GlobalClass.PaymentMethodType.Ewallet) {
            String eventName = AnalyticsKey.PaymentOrder;
            String Content = AnalyticsKey.SelectEwallet;
            if(AppConfig.DEBUG) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.selectEwallet();
        } else if(data.type == GlobalClass.PaymentMethodType.AddStarbucksCard) {
            String eventName = AnalyticsKey.PaymentOrder;
            String Content = AnalyticsKey.SelectAddStarbucksCard;
            if(AppConfig.DEBUG) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

            callback.clickListener.fragment.openAddStarbucksCard();
        } else if(data.type == GlobalClass.PaymentMethodType.AddCreditCard) {
            String eventName = AnalyticsKey.PaymentOrder;
            String Content = AnalyticsKey.SelectAddCreditCard;
            if(AppConfig.DEBUG) {

            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
            App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

            // Types not listed here are ignored apart from the stored index.
            callback.clickListener.fragment.openAddCreditCard();
        }
    }
}
