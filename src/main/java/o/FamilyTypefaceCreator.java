/*
 * Creates a Typeface through Typeface's non-public static createFromFamiliesWithDefault method,
 * called by reflection.
 */
package o;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamilyTypefaceCreator extends Random {
    @Override
    protected Typeface lv_(Object obj) {
        // Wraps obj in a one-element array of the inherited getDrawableState class. The static
        // method in cancel is then invoked with a null receiver, the "sans-serif" fallback name
        // and -1, -1 for the two int arguments. Reflection errors are rethrown unchecked.
        try {
            Object familyArray = Array.newInstance(getDrawableState, 1);
            Array.set(familyArray, 0, obj);
            return (Typeface) cancel.invoke(null, new Object[]{familyArray, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    @Override
    protected Method dispatchDisplayHint(Class<?> cls) throws java.lang.NoSuchMethodException {
        // Looks up the method by name and by its exact parameter types: an array of cls, String,
        // int and int. setAccessible is required because the method is not public.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), java.lang.String.class, int.class, int.class});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
