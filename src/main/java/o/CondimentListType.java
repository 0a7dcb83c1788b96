/*
 * Gson TypeToken that keeps the ArrayList<OrderItemResult.Condiment> element type available at
 * runtime.
 */
package o;

public final class CondimentListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment>> {
}
