/*
 * Submits the card through PayAddCardFragment.submitCard when the keyboard's Done action fires and
 * returns true to consume it; any other action returns false, leaving default handling in place.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PayAddCardFragmentDoneActionListener implements TextView.OnEditorActionListener {
    private PayAddCardFragment fragment;

    PayAddCardFragmentDoneActionListener(PayAddCardFragment evaluator) {
        fragment = evaluator;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            PayAddCardFragment.submitCard(fragment);
            return true;
        }
        return false;
    }
}
