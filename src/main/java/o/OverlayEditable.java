/*
 * Interface for reading alpha, checking for an overlay, setting insets and setting the overlay
 * drawable.
 */
package o;

import android.graphics.drawable.Drawable;

public interface OverlayEditable {
   float getAlpha();

   boolean hasOverlay();

   void setInsets(int left, int top, int right, int bottom);

   void setOverlayDrawable(Drawable drawable);
}
