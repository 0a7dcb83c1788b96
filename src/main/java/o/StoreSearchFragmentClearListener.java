/*
 * Empties the keyword field when the clear icon's completion fires, but only while the fragment
 * records the keyboard as shown.
 */
package o;

final class StoreSearchFragmentClearListener implements CompletionListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentClearListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    @Override
    public void onComplete() {
        if (this.fragment.keyboardShown) {
            this.fragment.keywordEditText.setText("");
        }
    }
}
