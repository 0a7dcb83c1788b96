package o;

import android.graphics.Bitmap;

final class BitmapResultCallback extends ImageTarget {
    final ItemDetailFragment owner;

    BitmapResultCallback(ItemDetailFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onImageReady(Object obj, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        ItemDetailFragment.access$1500(this.owner, bitmap);

        // Each loaded image starts a new thread, which only posts the scrim reset back to the UI
        // thread.
        final Thread resetScrim = new ScrimResetThread(this);
        resetScrim.start();
    }
}
