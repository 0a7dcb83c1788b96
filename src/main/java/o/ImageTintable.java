/*
 * Declares getters and setters for an image's tint ColorStateList and its PorterDuff blend mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ImageTintable {
   ColorStateList getSupportImageTintList();

   PorterDuff.Mode getSupportImageTintMode();

   void setSupportImageTintList(ColorStateList tintList);

   void setSupportImageTintMode(PorterDuff.Mode tintMode);
}
