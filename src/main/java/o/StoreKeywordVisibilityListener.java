/*
 * Keyboard listener that copies keyboard visibility into the fragment's searchVisible flag and its
 * clear icon.
 */
package o;

import common.KeyboardListener;

final class StoreKeywordVisibilityListener implements KeyboardListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordVisibilityListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean visible) {
        // Acts only on a real change, so repeated identical reports do not run the reflective icon
        // update again.
        if (fragment.searchVisible != visible) {
            fragment.searchVisible = visible;
            fragment.setClearIconVisible(visible);
        }
    }
}
