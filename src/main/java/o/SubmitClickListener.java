/*
 * Handles the submit button. The e-wallet and credit cards go straight to passcode confirmation.
 * The stored-value card first checks the balance plus reload against the 10000 cap, the "---"
 * currency and the order total. It then either confirms the order or opens a payment dialog to
 * reload. Errors are shown on the amount field through a cached reflective static method, and
 * SubmitCallback refreshes the sheet when that dialog closes.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.Reflect;

import common.AppConfig;

import core.InputLayout;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class SubmitClickListener implements View.OnClickListener {
    final OrderPaymentFragment fragment;

    SubmitClickListener(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // A visible loadingBase means a submit is in flight, so the tap is ignored.
            if(fragment.loadingBase.getVisibility() == View.VISIBLE) {
                return;
            }

            // Nothing is selected yet, so there is nothing to pay with.
            if(fragment.paymentMethodType == null) {
                return;
            }
            // Neither method has a balance to check, so confirmation comes next.
            if(fragment.paymentMethodType == GlobalClass.PaymentMethodType.Ewallet ||
                    fragment.paymentMethodType == GlobalClass.PaymentMethodType.CreditCard) {
                fragment.showPaymentConfirm();
            } else if(fragment.paymentMethodType == GlobalClass.PaymentMethodType.StarbucksCard) {
                if(fragment.selectedCard == null) {
                    return;
                }

                boolean canSubmit;
                // The cap counts the reload on top of the balance. For example, 9800 plus 300 is
                // 10100, which is over the cap, shows the message and blocks the submit; exactly
                // 10000 is allowed.
                if((fragment.selectedAmount + fragment.selectedCard.getBalance()) > 10000) {
                    CustomEditText edit = fragment.amountEdit;
                    InputLayout layout = fragment.amountLayout;
                    String message = fragment.getString(R.string.pay_reload_desc);
                    Context context = fragment.getContext();
                    // The target method is resolved reflectively and cached by key.
                    try {
                        Object[] args = {edit, layout, null, message, context};
                        Object method = Reflect.methodCache.get(1025490551);
                        if(method == null) {
                            method = ((Class) Reflect.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 32, 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 15001)))
                                    .getMethod("cancel", CustomEditText.class, InputLayout.class,
                                            String.class, String.class, Context.class);
                            Reflect.methodCache.put(1025490551, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    canSubmit = false;
                } else {
                    canSubmit = true;
                }

                // A "---" currency blocks the submit without any message.
                if(fragment.selectedCard.getCurrency().equals("---")) {
                    canSubmit = false;
                }

                // This check runs even when canSubmit is already false. For example, balance 100
                // plus reload 0 against a total of 250 shows the not-enough message and goes no
                // further.
                if((fragment.selectedAmount + fragment.selectedCard.getBalance()) < fragment.requiredAmount) {
                    CustomEditText edit = fragment.amountEdit;
                    InputLayout layout = fragment.amountLayout;
                    String message = fragment.getString(R.string.order_payment_reload_not_enough_msg);
                    Context context = fragment.getContext();
                    try {
                        Object[] args = {edit, layout, null, message, context};
                        // This uses the same cache key as the cap check, so whichever branch runs
                        // first resolves the method, and later calls reuse it.
                        Object method = Reflect.methodCache.get(1025490551);
                        if(method == null) {
                            int classKey = View.MeasureSpec.getSize(0) + 32;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) Reflect.loadClass(classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11,
                                    (char) (Color.red(0) + 15001)))
                                    .getMethod("cancel", CustomEditText.class, InputLayout.class,
                                            String.class, String.class, Context.class);
                            Reflect.methodCache.put(1025490551, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else if(canSubmit) {
                    OrderUtil.OrderPaymentStatus status;
                    // The status is chosen in this order. For example, with balance 100, total
                    // 250, reload 300 and a reload card set, the status is ReloadAndSubmit; with
                    // no reload card it is Reload.
                    if(fragment.selectedCard.getBalance() >= fragment.requiredAmount) {
                        status = OrderUtil.OrderPaymentStatus.OrderOk;
                    } else if(fragment.reloadCreditCard != null) {
                        status = OrderUtil.OrderPaymentStatus.ReloadAndSubmit;
                    } else {
                        status = OrderUtil.OrderPaymentStatus.Reload;
                    }

                    // Only OrderOk logs SubmitOrder and goes through showPaymentConfirm; the
                    // reload statuses open the payment dialog first.
                    if(status == OrderUtil.OrderPaymentStatus.OrderOk) {
                        String eventName = AnalyticsEvents.OrderReview;
                        String Content = AnalyticsEvents.SubmitOrder;
                        if(AppConfig.debug) {

                        }
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Content);
                        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

                        fragment.showPaymentConfirm();
                    } else {
                        // The reminder and the reload description are hidden before the payment
                        // dialog opens. SubmitCallback refreshes the sheet on dismiss, except
                        // after ReloadAndSubmit.
                        fragment.paymentReminder.setVisibility(View.GONE);
                        fragment.reloadContextDesc.setVisibility(View.GONE);

                        DialogHelper.showPaymentDialog(
                                (BaseActivity)fragment.getActivity(), fragment.requiredAmount,
                                fragment.selectedCard, fragment.reloadCreditCard, status, fragment.selectedAmount,
                                new SubmitCallback(this, status));
                    }
                }
            }
        } catch (java.lang.Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable) throws T {
        // The unchecked cast makes the compiler accept any throwable, which is then rethrown
        // unchanged.
        throw (T) throwable;
    }
}
