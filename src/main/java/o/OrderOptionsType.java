/*
 * Gson type token for ArrayList<OrderItemResult.Option>, the same type as OrderItemOptionsType.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

public final class OrderOptionsType extends TypeToken<ArrayList<OrderItemResult.Option>> {
}
