/*
 * Click listener that sends a back press to the fragment's host activity, and does nothing while
 * the fragment has no activity.
 */
package o;

import android.view.View;

final class StoreKeywordBackListener implements View.OnClickListener {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordBackListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
