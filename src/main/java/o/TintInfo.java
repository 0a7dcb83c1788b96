/*
 * Plain holder for a ColorStateList tint and a PorterDuff tint mode, each paired with a boolean
 * flag.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

final class TintInfo {
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
}
