/*
 * Gson type token that keeps the generic type ArrayList of OrderItemResult.Option at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

public final class OptionListToken extends TypeToken<ArrayList<OrderItemResult.Option>> {
}
