/*
 * Subclassing TypeToken captures ArrayList<OrderItemResult.Option> at runtime for Gson adapter
 * lookup.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

public final class OptionListTypeToken extends TypeToken<java.util.ArrayList<OrderItemResult.Option>> {
}
