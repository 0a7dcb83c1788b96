/*
 * Animatable float property that applies one alpha to every direct child of a ViewGroup and keeps
 * the value in a view tag so it can be read back.
 */
package app;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override // android.util.Property
    public final Object get(Object target) {
        Float alpha = (Float) ((ViewGroup) target).getTag(com.jaldara.ph.R.id.mtrl_internal_children_alpha_tag);
        // Before any set there is no tag, and the getter reports full opacity, 1.0.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        ViewGroup viewGroup = (ViewGroup) target;
        float floatValue = ((Float) value).floatValue();
        viewGroup.setTag(com.jaldara.ph.R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only children present at this moment change; the group's own alpha and grandchildren are
        // untouched, and children added later do not get the stored value.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    private ChildrenAlphaProperty(java.lang.String name) {
        super(Float.class, name);
    }
}
