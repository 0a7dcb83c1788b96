package o;

final class StoreSearchFragment$9 implements KeyboardVisibilityListener {
    private StoreSearchFragment fragment;
    StoreSearchFragment$9(StoreSearchFragment storeSearchFragment) {
       this.fragment=storeSearchFragment;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // Acts only on a real change, so repeated callbacks with the same visibility skip the
        // reflective drawable update.
        if (this.fragment.keyboardShown != z) {
            this.fragment.keyboardShown = z;
            this.fragment.setKeyboardShown(z);
        }
    }
}
