/*
 * After every edit, runs the adapter's filter with the full new text; the other two callbacks are
 * empty. The watcher is attached before the adapter exists, so edits made before then are ignored.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class StoreSearchFragmentKeywordWatcher implements TextWatcher {
    private StoreSearchFragment fragment;
    StoreSearchFragmentKeywordWatcher(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.getFilter().filter(editable.toString());
        }
    }
}
