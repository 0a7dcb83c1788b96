/*
 * Supplies animations for drawable transitions. The first resource gets no animation, and later
 * resources get a CrossFadeAnimation that wraps a 300 ms alpha fade-in. These wrappers are built
 * lazily and cached, one per value of isInverted, so repeated loads return the same instance.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class CrossFadeFactory<T extends Drawable> implements AnimationSelector<T> {
    private final SimpleAnimationFactory<T> encExpansion;
    private final int cacheSize;
    private CrossFadeAnimation<T> defaultCache;
    private CrossFadeAnimation<T> preloadCache;

    public CrossFadeFactory() {
        this(300);
    }

    /**
     * The fade length and cacheSize are both fixed at 300, whatever duration is passed.
     */
    private CrossFadeFactory(int duration) {
        SimpleAnimationFactory<T> factory = new SimpleAnimationFactory<>(new FadeInAnimationFactory(300));
        cacheSize = 300;
        encExpansion = factory;
    }

    /**
     * For example, load(false, true) builds preloadCache on its first call and returns that same
     * object on every later inverted call. load(true, x) always returns the empty animation.
     */
    public final ResourceAnimation<T> load(boolean isFirstResource, boolean isInverted) {
        if (isFirstResource) {
            return EmptyAnimation.empty();
        } else if (isInverted) {
            if (preloadCache == null) {
                ResourceAnimation<T> baseAnimation = encExpansion.load(false, true);
                preloadCache = new CrossFadeAnimation<T>(baseAnimation, cacheSize);
            }
            return preloadCache;
        } else {
            if (defaultCache == null) {
                ResourceAnimation<T> baseAnimation = encExpansion.load(false, false);
                defaultCache = new CrossFadeAnimation<T>(baseAnimation, cacheSize);
            }
            return defaultCache;
        }
    }

    static final class FadeInAnimationFactory implements AnimatedTransition.AnimationSource {
        private final int durationMs;

        FadeInAnimationFactory(int duration) {
            durationMs = 300;
        }

        /**
         * Each call returns a new AlphaAnimation that goes from fully transparent to opaque.
         */
        public final Animation build() {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration((long) durationMs);
            return alphaAnimation;
        }
    }
}
