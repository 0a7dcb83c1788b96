/*
 * Handles the reply to a profile request for the fragment. When built with showSuccessDialog and
 * the fragment is still added, it first hides the loading indicator and shows the success popup,
 * whose dismissal SuccessDialogCallback handles. A reply that reports success is serialized with
 * Gson and passed, together with the application object, to a static helper resolved through
 * Reflect; a failed reply shows its message instead. After either branch, the fragment is marked
 * as loaded and its form is refilled.
 */
package o;

import app.CustomerInfoResponse;

import common.BaseActivity;
import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.ph.R;

import java.lang.reflect.Method;

final class ProfileUpdateCallback implements ApiCallback
{
    final PersonalInfoFragment fragment;
    /**
     * Set by whoever creates the callback. When it is false, this callback neither hides the
     * loading indicator nor shows the popup.
     */
    private boolean showSuccessDialog;
    
    ProfileUpdateCallback(final PersonalInfoFragment fragment, final boolean showSuccessDialog) {
        this.fragment = fragment;
        this.showSuccessDialog = showSuccessDialog;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        try {
            // isAdded guards getString below, which throws for a fragment that is not attached.
            if (this.showSuccessDialog && this.fragment.isAdded()) {
                final Fragment host = this.fragment;
                if (host.getActivity() != null) {
                    ((BaseActivity)host.getActivity()).hideLoading();
                }
                // The popup is shown before the reply is inspected, so showing it does not depend
                // on the success flag.
                PopupDialogs.showErrorWithDelegate(this.fragment.getActivity(), this.fragment.getString(R.string.manage_account_successful), new SuccessDialogCallback(this));
            }
            // The cast lets null through but throws for any other ApiResult type.
            final CustomerInfoResponse profileResult = (CustomerInfoResponse)apiResult;
            // A null reply takes this branch but skips the storing step, and it still reaches
            // markProfileLoaded and fillForm.
            if (profileResult == null || profileResult.success) {
                if (profileResult != null) {
                    final GlobalClass app = GlobalClass.getInstance();
                    // Only the result payload is serialized, not the success flag or the message.
                    final String json = new Gson().toJson(profileResult.result);
                    try {
                        final Object[] args = {app, json};
                        // Key 840190285 caches a static helper that takes (Context, String). The
                        // application object fills the Context slot and the JSON fills the String
                        // slot.
                        Object method = Reflect.methodCache.get(840190285);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(30 - (android.os.Process.myTid() >> 22),
                                    72 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (12961 - KeyEvent.keyCodeFromString(""))))
                                    .getMethod("StreamCorruptedException", Context.class, String.class);
                            Reflect.methodCache.put(840190285, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable t) {
                        // Rethrows the helper's own exception from inside the reflection wrapper,
                        // or the throwable itself when it has no cause.
                        final java.lang.Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            else {
                this.fragment.showError(profileResult.message);
            }
            // Both steps run whether or not the reply succeeded, as long as nothing above threw.
            PersonalInfoFragment.markProfileLoaded(this.fragment);
            PersonalInfoFragment.fillForm(this.fragment);
        } catch (java.lang.Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
