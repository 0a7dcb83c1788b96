/*
 * Click handler that turns a tap into a back press on the host, which the cast requires to be a
 * MainActivity.
 */
package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class StoreSelectFragmentBackClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentBackClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.getActivity() != null) {
            ((MainActivity) this.owner.getActivity()).onBackPressed();
        }
    }
}
