/*
 * Editor-action handler for the keyword field: the Done action hides the soft keyboard through
 * AppUtils for the fragment's activity.
 */
package o;

import app.AppUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class StoreSearchFragmentDoneActionListener implements TextView.OnEditorActionListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentDoneActionListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any other action returns false, leaving default
        // handling in place.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        AppUtils.hideKeyboard(fragment.getActivity());
        // True reports the Done action as consumed, so the editor does not run its own handling
        // for it.
        return true;
    }
}
