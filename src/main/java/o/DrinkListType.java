package o;

import com.jaldara.revamp.net.result.DrinksResult;

// Gson type token for a list of drinks.
public final class DrinkListType extends com.google.gson.reflect.TypeToken<java.util.ArrayList<DrinksResult.Drink>> {
}
