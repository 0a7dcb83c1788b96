/*
 * An Animatable drawable that subclasses extend to report readiness and jump to a frame.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
    public abstract boolean isAnimationReady();

    public abstract void setFrame(int frame);
}
