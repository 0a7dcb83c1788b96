/*
 * On click, opens the filter dialog with the host activity cast to BaseActivity. The fragment's
 * filterListener is read at click time, so it must already be set by then.
 */
package o;

import app.DialogHelper;

import common.BaseActivity;

import android.view.View;

final class StoreSearchFragmentFilterClickListener implements View.OnClickListener {
    private StoreSearchFragment fragment;
    StoreSearchFragmentFilterClickListener(StoreSearchFragment storeSearchFragment) {
        this.fragment=storeSearchFragment;
    }

    public void onClick(View view) {
        DialogHelper.showFilterDialog((BaseActivity) this.fragment.getActivity(), this.fragment.filterListener);
    }
}
