/*
 * Animates a dispatchThawSelfOnly target's reveal values toward the given centre and radius, and
 * on API 21 and later plays the platform circular reveal alongside it in one AnimatorSet.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealHelper {
    public static Animator createRevealAnimator(dispatchThawSelfOnly target, float x, float y, float radius) {
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(target, dispatchThawSelfOnly.dispatchDisplayHint.isWrapperType, dispatchThawSelfOnly.getDrawableState.isWrapperType, new dispatchThawSelfOnly.ArrayList(x, y, radius));
        Animator animator;
        if(Build.VERSION.SDK_INT >= 21) {
            dispatchThawSelfOnly.ArrayList revealInfo = target.StreamCorruptedException();
            // The platform reveal starts from the target's current radius, so reveal info must
            // already be set; below API 21 none is needed.
            if(revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }

            float startRadius = revealInfo.ArrayList;
            // The target must also be a View for this cast, and the centre is truncated to whole
            // pixels, so 10.7 becomes 10.
            Animator supportAnimator = ViewAnimationUtils.createCircularReveal((View)target, (int)x, (int)y, startRadius, radius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(revealAnimator, supportAnimator);
            animator = animatorSet;
        }
        else {
            animator = revealAnimator;
        }

        return animator;
    }
}
