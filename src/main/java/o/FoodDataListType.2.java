package o;

import com.jaldara.revamp.net.result.FoodResult;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the ArrayList element type available to Gson, which erasure would
 * otherwise drop.
 */
public final class FoodDataListType extends com.google.gson.reflect.TypeToken<ArrayList<FoodResult.FoodData>> {}
