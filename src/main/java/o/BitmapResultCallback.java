/*
 * Receives an image loaded by Glide and stores it as the fragment's iconBitmap, which the add
 * animation later uses. It then starts a ScrimResetThread to set the toolbar scrim colour on the
 * UI thread.
 */
package o;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import android.graphics.Bitmap;

final class BitmapResultCallback extends SimpleTarget<Bitmap> {
    final OrderItemDetailFragment owner;

    BitmapResultCallback(OrderItemDetailFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap obj, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        this.owner.iconBitmap = bitmap;

        final Thread resetScrim = new ScrimResetThread(this);
        resetScrim.start();
    }
}
