/*
 * Captures the ArrayList<OrderHistoryResult.RewardItem> type so Gson can look up an adapter for
 * it.
 */
package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

public final class RewardItemListToken
        extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderHistoryResult.RewardItem>> {
}
