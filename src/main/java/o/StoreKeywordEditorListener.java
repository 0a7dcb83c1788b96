package o;

import app.AppUtils;

import android.view.KeyEvent;
import android.widget.TextView;

final class StoreKeywordEditorListener implements TextView.OnEditorActionListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordEditorListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only action id 6 hides the keyboard and consumes the event; other actions fall through.
        if (actionId == 6) {
            AppUtils.hideKeyboard(fragment.getActivity());
            return true;
        }
        return false;
    }
}
