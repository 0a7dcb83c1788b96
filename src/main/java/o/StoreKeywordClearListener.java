/*
 * Completion callback that empties the keyword field, but only while the fragment's searchVisible
 * flag is set.
 */
package o;

final class StoreKeywordClearListener implements CompletionListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordClearListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        if (fragment.searchVisible) {
            fragment.keywordEdit.setText("");
        }
    }
}
