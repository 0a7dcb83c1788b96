/*
 * Gson TypeToken subclass capturing the generic type ArrayList of EReceiptListResult.OrderItem.
 */
package o;

public final
class InvalidClassException
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.OrderItem>>
{
};
