/*
 * Gson type token capturing ArrayList of OrderHistoryResult.Size despite type erasure.
 */
package app;

import com.jaldara.revamp.net.result.OrderHistoryResult;

public final class OrderHistorySizeListToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderHistoryResult.Size>>
{
}
