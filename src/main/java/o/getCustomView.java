/*
 * Type token that keeps the generic type ArrayList<OrderItemResult.Condiment> available to Gson at
 * runtime.
 */
package o;

public final class getCustomView
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment>> {}
