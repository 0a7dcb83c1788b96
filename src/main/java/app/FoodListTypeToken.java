package app;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.FoodResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds Food elements rather than maps.
 */
public final class FoodListTypeToken extends TypeToken<ArrayList<FoodResult.Food>> {
}
