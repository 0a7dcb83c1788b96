/*
 * Gson type token capturing an ArrayList of OrderItem for generic deserialization.
 */
package o;

public final class OrderItemListType
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.OrderItem>> {
}
