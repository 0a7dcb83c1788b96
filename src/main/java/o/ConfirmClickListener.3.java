package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

/**
 * Starts a transfer: through passcode verification when a passcode is saved, otherwise directly.
 */
final class ConfirmClickListener implements View.OnClickListener {
    private TransferDialogFragment fragment;

    ConfirmClickListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // Saved passcode resolved through a reflectively loaded helper
            CharSequence savedPasscode;
            try {
                Object[] args = {fragment.getActivity()};
                // Method cached under this key; the class lookup runs only on a cache miss.
                Object method = ReflectionCache.methodCache.get(1065084361);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 30,
                            TextUtils.getOffsetAfter("", 0) + 72,
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12961)))
                            .getMethod("setContentScrimResource", Context.class);
                    ReflectionCache.methodCache.put(1065084361, method);
                }
                savedPasscode = (CharSequence) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Unwraps the invocation wrapper so the helper's own exception propagates.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty treats null and "" alike, so either value skips verification.
            if (!TextUtils.isEmpty(savedPasscode)) {

                // The transfer then runs from PasscodeCallback.onResult, where no analytics event
                // is logged.
                PasscodeManager.showPasscode(
                        (BaseActivity) fragment.getActivity(),
                        GlobalClass.PassCodeType.PASS_CODE_VERIFY,
                        fragment.passcodeCallback);
            } else {
                if (fragment.fromCard != null) {
                    // Exact double comparison: only an amount equal to the balance, e.g. 500.0 of
                    // 500.0, counts as a full transfer; anything else is logged as partial.
                    if (fragment.transferAmount == fragment.fromCard.getBalance()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", AnalyticsKeys.transferFullBalance);
                        AnalyticsTracker.getInstance().analytics.logEvent(AnalyticsKeys.transferEvent, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", AnalyticsKeys.transferPartialBalance);
                        AnalyticsTracker.getInstance().analytics.logEvent(AnalyticsKeys.transferEvent, bundle);
                    }
                }
                // Progress is shown before sending and hidden by ResponseCallback.
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                    ((BaseActivity) fragment.getActivity()).showProgress(fragment.getActivity());
                    TransferRequest myPostParams = new TransferRequest();
                    // fromCard and toCard must be set, otherwise this throws NullPointerException.
                    myPostParams.fromCardNumber = fragment.fromCard.getCardNumber();
                    myPostParams.toCardNumber = fragment.toCard.getCardNumber();
                    myPostParams.amount = fragment.transferAmount;
                    final ApiClient object = ApiClient.getInstance(fragment.getActivity());
                    ApiClient.dispatch(new Object[]{object, myPostParams, new ResponseCallback(fragment)}, -1928892244, 1928892249, System.identityHashCode(object));

                } else {
                    try {
                        DialogUtils.showMessage(((MainActivity) fragment.getActivity()), fragment.getString(R.string.no_network_msg));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (java.lang.Throwable e) {
            // Rethrown unwrapped via rethrow.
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
