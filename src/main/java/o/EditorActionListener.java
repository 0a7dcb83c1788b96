/*
 * Sends the keyboard's Done action on the e-mail field to the fragment's reset request and leaves
 * every other editor action unhandled.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private ForgotPasswordFragment fragment;

    EditorActionListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false lets the view apply its default handling to any other action.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ForgotPasswordFragment.requestPasswordReset(this.fragment);
        return true;
    }
}
