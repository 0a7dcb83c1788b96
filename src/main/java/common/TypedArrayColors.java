/*
 * Reads a colour state list from a styled attribute. It prefers loading by resource id through
 * ResourceLoader and falls back to the TypedArray's own getColorStateList when there is no
 * resource id or loading returns null.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class TypedArrayColors {
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        int resourceId;
        ColorStateList list;
        if (array.hasValue(index) && (resourceId = array.getResourceId(index, 0)) != 0 && (list = ResourceLoader.loadColorStateList(context, resourceId)) != null) {
            return list;
        }
        return array.getColorStateList(index);
    }
}
