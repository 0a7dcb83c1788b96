/*
 * Handles the sign-out API response for SettingsFragment and stops early when the fragment is
 * detached or the response is null. On success it runs a reflected static method and passes the
 * response to TokenRefresher.isWrapperType. It then shows a confirmation MessageDialog whose OK
 * button brings back MainActivity's bottom bar. Last, it passes a Boolean read by a second
 * reflected method to ApiManager.updateNotification. On failure it shows the response message
 * through fragment.showError.
 */
package o;

import androidx.fragment.app.FragmentTransaction;

import common.BaseActivity;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class SettingsFragmentSignOutCallback implements ApiCallback {
    final SettingsFragment fragment;

    SettingsFragmentSignOutCallback(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final ApiResult response) {
        try {
            if (this.fragment.getActivity() == null) {
                return;
            }
            if (this.fragment.getActivity() != null) {
                ((BaseActivity) this.fragment.getActivity()).hideLoading();
            }
            // The response is cast to SignInResponse. Another ApiResult type throws
            // ClassCastException, which rethrow passes on unchanged.
            final SignInResponse signOutResult = (SignInResponse) response;
            if (signOutResult == null) {
                return;
            }
            if (signOutResult.success) {
                try {
                    // The no-argument static method is resolved once and cached. An error inside
                    // it is unwrapped to its cause and escapes through rethrow, so the dialog is
                    // never shown.
                    Object method = Reflect.methodCache.get(-1429795306);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(View.MeasureSpec.getMode(0) + 32,
                                View.getDefaultSize(0, 0) + 11,
                                (char) (15001 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("getDrawableState", null);
                        Reflect.methodCache.put(-1429795306, method);
                    }
                    ((Method) method).invoke(null, null);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TokenRefresher.isWrapperType(signOutResult);
                final FragmentActivity activity = this.fragment.getActivity();
                final java.lang.String string = this.fragment.getString(R.string.sign_in_logout_confirmation);
                final java.lang.String string2 = this.fragment.getString(R.string.sign_in_logout_confirmation_detail);
                // OK checks the activity again because the dialog can be dismissed after the
                // fragment has been detached.
                final DialogButtonListener okAction = new DialogButtonListener() {
                    @Override
                    public void onClick() {
                        if (fragment.getActivity() != null) {
                            ((MainActivity) fragment.getActivity()).showBottomBar();
                        }
                    }
                };
                final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                final MessageDialog dialog = new MessageDialog();
                // The detail text passes through PopupDialogs.resolveErrorMessage before it
                // becomes the dialog message.
                final java.lang.String message = PopupDialogs.resolveErrorMessage(string2, activity);
                dialog.title = string;
                dialog.message = message;
                dialog.primaryText = activity.getString(R.string.btn_ok);
                dialog.show(transaction, "dialog");
                dialog.primaryAction = okAction;
                // Only Exception is caught here, so a failure in the notification update is
                // printed and the dialog already shown stays. An Error from the reflected call
                // still reaches the outer rethrow.
                try {
                    ApiManager client = ApiManager.getInstance(this.fragment.getActivity());
                    FragmentActivity context = this.fragment.getActivity();
                    boolean notificationEnabled;
                    try {
                        Object[] args = {context};
                        Object method = Reflect.methodCache.get(-1564778478);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(29 - android.os.Process.getGidForName(""),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 12962)))
                                    .getMethod("readMessageFrame", Context.class);
                            Reflect.methodCache.put(-1564778478, method);
                        }
                        // The reflected method takes the context and returns a Boolean that is
                        // unboxed here; a null return throws NullPointerException, which the catch
                        // below prints.
                        notificationEnabled = ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    client.updateNotification(notificationEnabled, null);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else {
                this.fragment.showError(signOutResult.message);
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable without declaring it; the unchecked cast to T lets checked exceptions
     * pass through onResult.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
