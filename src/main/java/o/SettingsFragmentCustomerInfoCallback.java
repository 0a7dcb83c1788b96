package o;

import common.BaseActivity;

import app.CustomerInfoResponse;

import com.jaldara.revamp.GlobalClass;

import common.Reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Receives the customer-info response that SettingsFragment.onResume requests. It hides the
 * loading indicator while the fragment is attached and stops if the fragment is detached. On
 * success it serializes the result with Gson and hands the JSON and the application to a static
 * method found by reflection; on failure it shows the server's message on the fragment.
 */
final class SettingsFragmentCustomerInfoCallback implements ApiCallback {
    private SettingsFragment fragment;

    SettingsFragmentCustomerInfoCallback(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final ApiResult response) {
        try {
            // The loading indicator is hidden before the detached check so it doesn't stay up on
            // an attached host; a detached fragment then ends the callback without touching any
            // views.
            if (this.fragment.getActivity() != null) {
                ((BaseActivity) this.fragment.getActivity()).hideLoading();
            }
            if (this.fragment.getActivity() == null) {
                return;
            }
            // The response is assumed to be a CustomerInfoResponse; any other ApiResult subtype
            // throws ClassCastException.
            final CustomerInfoResponse customerInfo = (CustomerInfoResponse) response;
            if (customerInfo.success) {
                if (customerInfo != null) {
                    GlobalClass application = GlobalClass.getInstance();
                    // Only the result field is serialized, not the success flag or message around
                    // it.
                    java.lang.String json = new com.google.gson.Gson().toJson(customerInfo.result);
                    try {
                        // The application instance serves as the Context argument of the
                        // reflective "StreamCorruptedException"(Context, String) method, and the
                        // JSON is the String argument.
                        Object[] args = {application, json};
                        Object method = Reflect.methodCache.get(840190285);
                        if (method == null) {
                            int i = Color.alpha(0) + 30;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) Reflect.loadClass(i,
                                    72 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 12961)))
                                    .getMethod("StreamCorruptedException", Context.class, java.lang.String.class);
                            Reflect.methodCache.put(840190285, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        // Unwraps InvocationTargetException so the target's own error reaches the
                        // outer rethrow.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // A failed response shows its message through the fragment's showError.
                this.fragment.showError(customerInfo.message);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
