/*
 * Opens the list dialog for choosing how a reload is paid. A tap logs an OrderReview analytics
 * event and sets the analytics screen, falling back to GlobalClass.currentActivity when the
 * fragment is detached. It then builds the rows from the fragment's verified credit cards through
 * OrderUtil.buildPaymentMethodList. The dialog opens on selectedPaymentIndex, and
 * PaymentMethodItemListener receives the same list, so that tag positions line up with rows.
 */
package o;

import app.PaymentMethodItem;

import androidx.fragment.app.FragmentActivity;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class PaymentMethodClickListener implements View.OnClickListener {
    /**
     * Package-private so that PaymentMethodItemListener can reach the fragment through it.
     */
    final OrderPaymentFragment fragment;

    PaymentMethodClickListener(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String eventName = AnalyticsEvents.OrderReview;
        String Content = AnalyticsEvents.ReloadPaymentMethod;
        if(AppConfig.debug) {

        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

        FragmentActivity activity = fragment.getActivity();
        if(AppConfig.debug) {

        }
        if(activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if(activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity,"Order_Payment", null);
        }

        // Only the verified creditCards are offered, not allCreditCards.
        ArrayList<PaymentMethodItem> dates = OrderUtil.buildPaymentMethodList(fragment.getContext(), fragment.creditCards,
                null, true, false);

        DialogHelper.showListDialog((BaseActivity)fragment.getActivity(), dates, fragment.selectedPaymentIndex,
                new PaymentMethodItemListener(this, dates));
    }
}
