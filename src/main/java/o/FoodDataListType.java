/*
 * Gson type token carrying the generic type ArrayList<FoodResult.FoodData>.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.FoodResult;

import java.util.ArrayList;

public final class FoodDataListType extends TypeToken<ArrayList<FoodResult.FoodData>> {}
