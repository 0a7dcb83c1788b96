package o;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

/**
 * Logs the tap, then lists only verified credit cards with no card list, preselecting the last
 * chosen entry.
 */
final class PaymentMethodClickListener implements View.OnClickListener {
    final OrderPaymentFragment fragment;

    PaymentMethodClickListener(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String eventName = AnalyticsKey.OrderReview;
        String Content = AnalyticsKey.ReloadPaymentMethod;
        if(AppConfig.DEBUG) {

        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
        App.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

        BaseFragmentActivity activity = fragment.getActivity();
        if(AppConfig.DEBUG) {

        }
        if(activity == null) {
            activity = ApiClient.currentActivity;
        }
        if(activity != null) {
            App.getInstance().firebaseAnalytics.setCurrentScreen(activity,"Order_Payment", null);
        }

        ArrayList<PaymentMethodItem> dates = OrderUtil.buildPaymentMethodList(fragment.getContext(), fragment.creditCards,
                null, true, false);

        DialogUtil.showPaymentMethodPicker((BaseActivity)fragment.getActivity(), dates, fragment.selectedPaymentIndex,
                new PaymentMethodItemListener(this, dates));
    }
}
