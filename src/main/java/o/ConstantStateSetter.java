/*
 * Calls the hidden DrawableContainer.setConstantState through reflection, looking the method up
 * once and caching it in static fields. The boolean result tells the caller whether the call went
 * through, so the caller can fall back when it did not.
 */
package o;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import java.lang.reflect.Method;

public final class ConstantStateSetter {
    private static boolean lookedUp;

    private static Method setConstantStateMethod;

    private static void lookupSetConstantState() {
        try {
            final Class<DrawableContainer> clazz = DrawableContainer.class;
            final Class<DrawableContainer.DrawableContainerState> stateClazz =
                    DrawableContainer.DrawableContainerState.class;
            setConstantStateMethod = clazz.getDeclaredMethod("setConstantState", stateClazz);
            setConstantStateMethod.setAccessible(true);
        } catch (java.lang.NoSuchMethodException e) {
            // Can't do anything.
        }

        // Set even when the lookup fails, so a missing method is not searched for again on later
        // calls.
        lookedUp = true;
    }

    public static boolean setConstantState(
            final DrawableContainer drawableContainer,
            final Drawable.ConstantState state) {
        if (!lookedUp) {
            lookupSetConstantState();
        }
        // A null method means the lookup failed, and any exception from invoke also ends in false.
        if (setConstantStateMethod != null) {
            try {
                setConstantStateMethod.invoke(drawableContainer, state);
                return true;
            } catch (Exception e) {
                // Can't do anything.
            }
        }
        return false;
    }
}
