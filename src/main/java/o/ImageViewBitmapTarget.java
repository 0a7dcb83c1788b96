/*
 * Image-loading target that, once the resource is ready, casts it to a Bitmap and shows it in the
 * wrapped ImageView.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBitmapTarget extends ImageTarget
{
    @Override
    protected final void onResourceReady(final Object resource) {
        ((ImageView)super.view).setImageBitmap((Bitmap)resource);
    }
    
    public ImageViewBitmapTarget(final ImageView imageView) {
        super(imageView);
    }
}
