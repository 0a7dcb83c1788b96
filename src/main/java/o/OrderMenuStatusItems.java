/*
 * Captures ArrayList<OrderMenuStatusResult.Item> as a Gson TypeToken for deserializing that
 * generic list.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;

public final class OrderMenuStatusItems extends TypeToken<java.util.ArrayList<OrderMenuStatusResult.Item>> {
}
