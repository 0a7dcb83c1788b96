/*
 * Gson TypeToken subclass that fixes the generic type ArrayList of String for runtime lookup.
 */
package o;

public final class UnknownHostException extends com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> {
}
