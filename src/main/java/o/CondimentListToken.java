/*
 * Gson TypeToken that keeps the ArrayList of Condiment element type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

public final class CondimentListToken extends TypeToken<java.util.ArrayList<OrderItemResult.Condiment>> {
}
