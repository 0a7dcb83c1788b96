package o;

import app.AppUtils;

import android.view.KeyEvent;
import android.widget.TextView;

final class StoreSearchFragmentDoneActionListener implements TextView.OnEditorActionListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentDoneActionListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false, leaving default
        // handling in place.
        if (i != 6) {
            return false;
        }
        AppUtils.hideKeyboard(fragment.getActivity());
        return true;
    }
}
