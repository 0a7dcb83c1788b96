package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the bar's colour reveal: the container takes the revealed colour and the overlay that drew
 * the reveal is hidden.
 */
final class CircularRevealListener extends AnimatorListenerAdapter {
    private final View container;
    private final int color;
    private final View overlay;

    CircularRevealListener(View container, int color, View overlay) {
        this.container = container;
        this.color = color;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        container.setBackgroundColor(color);
        overlay.setVisibility(View.GONE);
    }
}
