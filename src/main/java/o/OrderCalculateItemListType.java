/*
 * Gson type token that keeps the full ArrayList of OrderCalculateItem element type at runtime.
 */
package o;

import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.util.ArrayList;

public final class OrderCalculateItemListType extends com.google.gson.reflect.TypeToken<ArrayList<OrderCalculateResult.OrderCalculateItem>> {
}
