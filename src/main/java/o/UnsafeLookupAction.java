package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Looks for the Unsafe singleton by scanning the declared fields of Unsafe rather than by a fixed
 * field name.
 */
final class UnsafeLookupAction implements PrivilegedExceptionAction {
    UnsafeLookupAction() {
        super();
    }

    // Returns the Unsafe instance held in one of its static fields, or null if none is found.
    @Override
    public final Object run() throws Exception {
        Field[] fields = Unsafe.class.getDeclaredFields();
        Unsafe unsafe = null;
        int index;
        for(index = 0; index < fields.length; ++index) {
            Field field = fields[index];
            // The field is private, so it must be made accessible before it can be read.
            field.setAccessible(true);
            Class unsafeClass = Unsafe.class;
            // Passing null reads the static value, so every field scanned is expected to be
            // static.
            Object value = field.get(null);
            if(!unsafeClass.isInstance(value)) {
                continue;
            }

            unsafe = Unsafe.class.cast(value);
            break;
        }

        return unsafe;
    }
}
