package o;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private ForgotPasswordFragment fragment;

    EditorActionListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (i != 6) {
            return false;
        }
        ForgotPasswordFragment.requestPasswordReset(this.fragment);
        return true;
    }
}
