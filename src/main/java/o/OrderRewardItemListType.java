/*
 * Gson TypeToken that carries the generic type ArrayList of OrderRewardResult.OrderRewardItem.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderRewardResult;

import java.util.ArrayList;

public final class OrderRewardItemListType extends TypeToken<ArrayList<OrderRewardResult.OrderRewardItem>>
{
}
