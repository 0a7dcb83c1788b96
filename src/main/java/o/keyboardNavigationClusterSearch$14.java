package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class keyboardNavigationClusterSearch$14 implements View.OnClickListener {
    private keyboardNavigationClusterSearch search;

    keyboardNavigationClusterSearch$14(final keyboardNavigationClusterSearch search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) search.getActivity()).addFragment(new DeleteAccountFragment());
    }
}
