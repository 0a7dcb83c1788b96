/*
 * Binds loading results to an ImageView. Placeholder, error, loading and fallback drawables are
 * each set directly as the image. Final resources go through an optional transition before falling
 * back to the subclass's setResource.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageDisplayTarget<Z> extends ViewBoundTarget<ImageView, Z> implements ResourceTransition.DrawableHost {
    public ImageDisplayTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final Drawable getDrawable2() {
        return ((ImageView) this.view).getDrawable();
    }

    @Override
    public final void setPlaceholderDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setErrorDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setLoadingDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void setFallbackDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void handleResource(Z resource, ResourceTransition<? super Z> transition) {
        // A null transition, or one that returns false for this resource, means the subclass must
        // display the resource itself.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        }
    }

    protected abstract void setResource(Z resource);
}
