package jsonsupport;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.FoodCategoryResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds FoodCategory elements rather than maps.
 */
public final class FoodCategoryListType extends TypeToken<ArrayList<FoodCategoryResult.FoodCategory>> {
}
