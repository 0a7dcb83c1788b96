/*
 * Copies the reported keyboard visibility into the fragment and toggles the clear icon only when
 * the state really changes, so repeated reports do nothing.
 */
package o;

import common.KeyboardListener;

final class StoreSearchFragmentKeyboardListener implements KeyboardListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentKeyboardListener(StoreSearchFragment storeSearchFragment) {
       this.fragment=storeSearchFragment;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean z) {
        if (this.fragment.keyboardShown != z) {
            this.fragment.keyboardShown = z;
            this.fragment.setKeyboardShown(z);
        }
    }
}
