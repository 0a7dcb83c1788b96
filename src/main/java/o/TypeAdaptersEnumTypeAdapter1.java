/*
 * Gson TypeToken subclass fixing the generic type ArrayList of EReceiptListItem for runtime
 * lookup.
 */
package o;

public final class TypeAdaptersEnumTypeAdapter1
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.EReceiptListItem>> {
}
