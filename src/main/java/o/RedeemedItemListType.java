/*
 * A Gson type token that captures ArrayList of OrderHistoryResult.RedeemedItem, so the element
 * type is available at runtime.
 */
package o;

import com.jaldara.revamp.net.result.OrderHistoryResult;

public final class RedeemedItemListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderHistoryResult.RedeemedItem>> {
}
