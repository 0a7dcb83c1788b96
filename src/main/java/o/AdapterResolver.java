package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gives the adapter that writes a field's value: the one for the value's own class when it is a
 * subtype of the declared type, else the one for the declared type.
 */
public final class AdapterResolver {

    public static TypeAdapter resolve(Gson gson, Class type, Object value) {
        if (value == null || type.isPrimitive() || type == value.getClass()) {
            return gson.getAdapter(type);
        }
        return gson.getAdapter(value.getClass());
    }

    public static TypeAdapter resolve(Gson gson, TypeToken type, Object value) {
        if (value == null || type.getRawType() == value.getClass()) {
            return gson.getAdapter(type);
        }
        return gson.getAdapter(value.getClass());
    }
}
