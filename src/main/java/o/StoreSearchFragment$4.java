package o;

final class StoreSearchFragment$4 implements CompletionListener {
    private StoreSearchFragment fragment;
    StoreSearchFragment$4(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    @Override
    public void onComplete() {
        // Empties the keyword only while the keyboard is shown.
        if (this.fragment.keyboardShown) {
            this.fragment.keywordEditText.setText("");
        }
    }
}
