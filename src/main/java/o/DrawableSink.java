/*
 * Interface for an object whose Drawable can be read and replaced.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableSink {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
