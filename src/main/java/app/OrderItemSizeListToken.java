/*
 * Gson type token capturing ArrayList of OrderItemResult.Size despite type erasure.
 */
package app;

public final class OrderItemSizeListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Size>>
{
}
