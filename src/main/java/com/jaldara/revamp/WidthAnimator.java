/*
 * Runnable that sets a view's layout width to startRatio divided by endRatio times its parent's
 * current width, then requests a new layout.
 */
package com.jaldara.revamp;

import android.view.View;

public final class WidthAnimator implements Runnable {
    private double startRatio;
    private double endRatio;
    private View target;
    private View parent;

    public WidthAnimator(double startRatio, double endRatio, View target, View parent) {
        this.startRatio = startRatio;
        this.endRatio = endRatio;
        this.target = target;
        this.parent = parent;
    }

    @Override public final void run() {
        double ratio = startRatio / endRatio;
        // Equal ratios use the parent width directly, which also covers the 0/0 case where the
        // division gives NaN. For example, ratios 1 and 4 with a 400-pixel parent give a width of
        // 100.
        if (startRatio == endRatio) {
            target.getLayoutParams().width = parent.getWidth();
        } else {
            target.getLayoutParams().width = (int) (parent.getWidth() * ratio);
        }
        target.requestLayout();
    }

}
