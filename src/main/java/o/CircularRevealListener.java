/*
 * Forwards an animator's start and end to the wrapped dispatchThawSelfOnly target, calling its
 * dispatchDisplayHint when the animation starts and its cancel when it ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    private dispatchThawSelfOnly target;

    public CircularRevealListener(dispatchThawSelfOnly target) {
        super();
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.target.dispatchDisplayHint();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.target.cancel();
    }
}
