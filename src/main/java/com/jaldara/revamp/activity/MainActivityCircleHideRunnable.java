/*
 * Ends the add-item circle animation when run: it calls the listener, hides the circle layout and
 * resets the snack bar padding when the layout exists, and hides the snack bar. Unlike the
 * runnable inside showCircleAnimation, it leaves the item badge as it is.
 */
package com.jaldara.revamp.activity;

import android.view.View;

import common.AnimationEndListener;

/**
 * 隱藏 circle animation
 */
public final class MainActivityCircleHideRunnable implements Runnable {
    private MainActivity activity;
    private AnimationEndListener callback;

    public MainActivityCircleHideRunnable(MainActivity activity, AnimationEndListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onAnimationEnd();
        }
        if (this.activity.circleLayout != null) {
            this.activity.circleLayout.setVisibility(View.GONE);
            this.activity.setSnackBarPadding(this.activity.snackBarMsg, false);
        }
        if (this.activity.snackBarBg != null) {
            this.activity.snackBarBg.setVisibility(View.GONE);
        }
    }
}
