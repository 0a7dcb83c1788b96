/*
 * Hides the activity's snack bar when run, for example when posted after a delay. A null activity
 * or a null snack bar view makes it do nothing.
 */
package com.jaldara.revamp.activity;

import android.view.View;

public final class MainActivitySnackBarHideRunnable implements Runnable {
    private MainActivity activity;

    public MainActivitySnackBarHideRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        if (this.activity != null && this.activity.snackBarBg != null) {
            this.activity.snackBarBg.setVisibility(View.GONE);
        }
    }
}
