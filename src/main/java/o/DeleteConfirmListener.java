/*
 * Runs when the user confirms deletion in the dialog. It shows the fragment's loading state and
 * asks ApiManager to delete the account, handling the answer in an anonymous ApiCallback. That
 * callback ignores the answer once the fragment has no activity and otherwise hides loading. On
 * success it calls a reflectively located static method with the MainActivity and the label
 * "DeleteAccount"; on failure it shows the server's message as an error.
 */
package o;

import app.StatusResponse;


import common.BaseActivity;

import common.Reflect;

import android.graphics.Color;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

import java.lang.reflect.Method;

final class DeleteConfirmListener implements DialogButtonListener {
    final BalanceCheckCallback callback;

    DeleteConfirmListener(BalanceCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        // Loading is shown before the request; the callback hides it only while the fragment still
        // has an activity.
        callback.clickListener.fragment.showLoading();

        ApiManager.getInstance(callback.clickListener.fragment.getActivity())
                .deleteAccount(new ApiCallback() {
                    @Override
                    public void onResult(ApiResult response) {
                        try {
                            // do nothing when the fragment is detached
                            if (callback.clickListener.fragment.getActivity() == null) {
                                return;
                            }

                            Fragment fragment = callback.clickListener.fragment;
                            if (fragment.getActivity() != null) {
                                ((BaseActivity) fragment.getActivity()).hideLoading();
                            }

                            // The generic result is cast to StatusResponse; a null response skips
                            // both branches, so only the loading state is hidden.
                            StatusResponse result = (StatusResponse) response;
                            if (result != null) {
                                if (result.success) {
                                    // Success needs a MainActivity host, because the reflected
                                    // method takes that type.
                                    MainActivity mainActivity = (MainActivity) callback.clickListener.fragment.getActivity();

                                    try {
                                        Object[] args = {mainActivity, "DeleteAccount"};
                                        // The Method is cached under a fixed id as in the other
                                        // reflective calls; the return after invoke ends the
                                        // callback on success.
                                        Object method = Reflect.methodCache.get(1875030022);
                                        if (method == null) {
                                            method = ((Class) Reflect.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                                    >> 16) + 32, 11 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    (char) (Color.argb(0, 0, 0, 0) + 15001)))
                                                    .getMethod("ArrayList", MainActivity.class, java.lang.String.class);
                                            Reflect.methodCache.put(1875030022, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        return;
                                    } catch (java.lang.Throwable e) {
                                        // A failure inside the invoked method arrives wrapped, so
                                        // its cause is rethrown when present and the caught
                                        // throwable otherwise.
                                        java.lang.Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    // On failure the server-provided message is displayed as it
                                    // arrives.
                                    callback.clickListener.fragment.showError(result.message);
                                }
                            }
                        } catch (java.lang.Throwable t) {
                            // Any throwable escapes the callback through sneakyThrow, which lets
                            // checked ones pass without a throws clause.
                            throw sneakyThrow(t);
                        }
                    }
                });
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
