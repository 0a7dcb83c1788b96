package o;

import android.view.View;

final class keyboardNavigationClusterSearch$15 implements View.OnClickListener {
    private keyboardNavigationClusterSearch search;

    keyboardNavigationClusterSearch$15(final keyboardNavigationClusterSearch search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {

    }
}
