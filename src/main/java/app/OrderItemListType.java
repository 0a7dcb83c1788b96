/*
 * Type token capturing an ArrayList of e-receipt order items, so Gson keeps the element type.
 */
package app;

public final class OrderItemListType
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.EReceiptListResult.OrderItem>> {
}
