/*
 * Chooses the animation for a loaded image. It returns none when the image came from the memory
 * cache or is not the first. Otherwise it returns a single PropertyImageAnimation, built from the
 * given animator on first need and reused on later calls.
 */
package app;

public final class PropertyAnimationFactory<R> implements AnimationFactory<R> {
    private ImageAnimation<R> cached;
    private final PropertyImageAnimation.Animator factory;

    PropertyAnimationFactory(PropertyImageAnimation.Animator animator) {
        this.factory = animator;
    }

    @Override
    public final ImageAnimation<R> build(boolean fromMemoryCache, boolean firstImage) {
        if (fromMemoryCache || !firstImage) {
            return NoImageAnimation.get();
        }
        if (this.cached == null) {
            PropertyImageAnimation<R> animation = new PropertyImageAnimation<>(this.factory);
            this.cached = animation;
        }
        return this.cached;
    }
}
