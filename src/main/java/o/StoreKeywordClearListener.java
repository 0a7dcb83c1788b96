package o;

final class StoreKeywordClearListener implements ClearListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordClearListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClear() {
        // Clearing is ignored while the search is hidden.
        if (fragment.searchVisible) {
            fragment.keywordEdit.setText("");
        }
    }
}
