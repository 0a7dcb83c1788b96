/*
 * Captures the generic type ArrayList of OrderHistoryResult.Item so Gson can deserialize such
 * lists.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

public final class OrderHistoryItemListType
  extends TypeToken<java.util.ArrayList<OrderHistoryResult.Item>>
{}
