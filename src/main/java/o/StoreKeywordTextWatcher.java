/*
 * Passes every edit of the keyword field to the adapter's filter; afterTextChanged is the only
 * callback that does anything.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class StoreKeywordTextWatcher implements TextWatcher {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordTextWatcher(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Skips filtering while the adapter is still null, since the watcher is attached before
        // the adapter is built.
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
