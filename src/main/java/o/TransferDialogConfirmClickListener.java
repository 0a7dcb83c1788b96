/*
 * Handles the confirm tap in the transfer dialog. A saved passcode is fetched through a static
 * method found by reflection; if there is one, the passcode verify dialog is shown with the
 * fragment's passcode callback and nothing else happens here. Otherwise the tap logs whether the
 * full balance or part of it is moved, then, when online, shows loading and sends a
 * TransferRequest whose reply goes to TransferResponseCallback.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import app.DialogHelper;

import common.Reflect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class TransferDialogConfirmClickListener implements View.OnClickListener {
    private TransferDialogFragment fragment;

    TransferDialogConfirmClickListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // Saved passcode resolved through a reflectively loaded helper
            CharSequence savedPasscode;
            try {
                Object[] args = {fragment.getActivity()};
                // On a cache miss the class is loaded from values computed at run time, its method
                // taking a Context is resolved, and the Method is cached for later taps.
                Object method = Reflect.methodCache.get(1065084361);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 30,
                            TextUtils.getOffsetAfter("", 0) + 72,
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12961)))
                            .getMethod("setContentScrimResource", Context.class);
                    Reflect.methodCache.put(1065084361, method);
                }
                // Called statically with the activity; the result is read as a CharSequence so
                // that TextUtils.isEmpty treats null and empty alike as no saved passcode.
                savedPasscode = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // The target's own exception is the cause of the wrapper from invoke, so the cause
                // is rethrown in its place.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(savedPasscode)) {

                DialogHelper.showPassCodeDialog(
                        (BaseActivity) fragment.getActivity(),
                        GlobalClass.PassCodeType.PASS_CODE_VERIFY,
                        fragment.passcodeCallback);
            } else {
                if (fragment.fromCard != null) {
                    // An amount equal to the source balance is logged as a full-balance transfer,
                    // anything else as partial: with a balance of 250, a transfer of 250 logs full
                    // and 100 logs partial.
                    if (fragment.transferAmount == fragment.fromCard.getBalance()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", AnalyticsEvents.transferFullBalance);
                        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.transferEvent, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", AnalyticsEvents.transferPartialBalance);
                        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.transferEvent, bundle);
                    }
                }
                // Loading is shown before the request; TransferResponseCallback hides it first
                // thing when the reply arrives for an attached fragment.
                if (NetworkChecker.isConnected(fragment.getActivity())) {
                    ((BaseActivity) fragment.getActivity()).showLoading(fragment.getActivity());
                    TransferRequest myPostParams = new TransferRequest();
                    myPostParams.fromCardNumber = fragment.fromCard.getCardNumber();
                    myPostParams.toCardNumber = fragment.toCard.getCardNumber();
                    myPostParams.amount = fragment.transferAmount;
                    final ApiManager object = ApiManager.getInstance(fragment.getActivity());
                    // The manager, the request and the callback are packed into one array for
                    // ApiManager.dispatch, and the identity hash of the manager is passed
                    // alongside them.
                    ApiManager.dispatch(new Object[]{object, myPostParams, new TransferResponseCallback(fragment)}, -1928892244, 1928892249, System.identityHashCode(object));

                } else {
                    try {
                        // The cast to MainActivity sits inside the try, so a failed cast or a
                        // dialog error is printed and swallowed instead of ending the click with a
                        // crash.
                        PopupDialogs.showError(((MainActivity) fragment.getActivity()), fragment.getString(R.string.no_network_msg));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (java.lang.Throwable e) {
            // Passes the throwable on unchanged, since onClick cannot declare checked exceptions.
            throw rethrow(e);
        }

    }

    /**
     * Rethrows any throwable without wrapping it
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
