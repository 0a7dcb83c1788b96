/*
 * Gson type token that keeps the element type for ArrayList<OrderItemResult.Option>.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

public final class OrderItemOptionsType extends TypeToken<ArrayList<OrderItemResult.Option>> {
}
