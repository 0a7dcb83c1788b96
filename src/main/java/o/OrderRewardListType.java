/*
 * Captures the generic type ArrayList of OrderRewardItem so Gson can deserialize that list.
 */
package o;

import com.jaldara.revamp.net.result.OrderCalculateResult;

public final class OrderRewardListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<OrderCalculateResult.OrderRewardItem>> {
}
