package o;

import app.AppUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class StoreKeywordEditorListener implements TextView.OnEditorActionListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordEditorListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the done action hides the keyboard and consumes the event; other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboard(fragment.getActivity());
            return true;
        }
        return false;
    }
}
