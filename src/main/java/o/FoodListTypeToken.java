/*
 * Captures the generic type ArrayList of OrderMenuResult.Food for Gson deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

public final class FoodListTypeToken extends TypeToken<ArrayList<OrderMenuResult.Food>> {

}
