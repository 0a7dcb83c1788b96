/*
 * Reads layout settings from a view's XML attributes through StyleableAttrs.Attributes.attrs and
 * clamps mode, secondaryMode and radius into allowed ranges.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class LayoutConfig {
    boolean enabled = false;
    int maxItems = 51;
    int mode = 0;
    float radius = 0.0f;
    int secondaryMode = 0;

    public LayoutConfig(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.Attributes.attrs);
        try {
            int integer = obtainStyledAttributes.getInteger(StyleableAttrs.Attributes.modeIndex, 0);
            // Only 1 is kept as is; any other value, such as 2 or -1, becomes 0. The same rule
            // applies to secondaryMode.
            this.mode = integer == 1 ? integer : 0;
            this.enabled = obtainStyledAttributes.getBoolean(StyleableAttrs.Attributes.enabledIndex, false);
            // A negative radius is clamped to 0; for example, -3.5 becomes 0.
            this.radius = Math.max(0.0f, obtainStyledAttributes.getFloat(StyleableAttrs.Attributes.radiusIndex, 0.0f));
            // When the attribute is absent, its default of 0 replaces the field's initial 51.
            this.maxItems = obtainStyledAttributes.getInteger(StyleableAttrs.Attributes.firstIndex, 0);
            int integer2 = obtainStyledAttributes.getInteger(StyleableAttrs.Attributes.secondaryModeIndex, 0);
            this.secondaryMode = integer2 == 1 ? integer2 : 0;
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            obtainStyledAttributes.recycle();
        }
    }
}
