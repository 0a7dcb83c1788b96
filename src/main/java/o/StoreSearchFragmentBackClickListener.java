/*
 * Click handler that turns a tap into a back press on the fragment's host activity.
 */
package o;

import android.view.View;

final class StoreSearchFragmentBackClickListener implements View.OnClickListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentBackClickListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    public void onClick(View view) {
        // Back is ignored while the fragment is detached.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}
