package jsonsupport;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.DrinksCategoryResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds DrinksCategory elements rather than maps.
 */
public final class DrinksCategoryListType extends TypeToken<ArrayList<DrinksCategoryResult.DrinksCategory>> {
}
