/*
 * Gson type token for deserializing JSON into ArrayList<OrderMenuResult.Drink>.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

public final class OrderDrinkListType extends TypeToken<ArrayList<OrderMenuResult.Drink>> {
}
