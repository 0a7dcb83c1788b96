/*
 * Keeps the ArrayList element type at runtime, so Gson builds DefaultList elements rather than
 * maps.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;

public final class DefaultListType
  extends TypeToken<java.util.ArrayList<OrderItemResult.DefaultList>>
{
}
