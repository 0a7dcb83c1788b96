/*
 * Plain mutable data holder for one menu row, with no logic; drink and food category lists sit
 * beside an ItemGroup of items.
 */
package o;

import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;

import java.util.ArrayList;

public final class MenuSection {
    public int type;
    public String groupId;
    public String name;
    public boolean isDrink;
    public String thumbnail;
    public ItemGroup group;
    public boolean firstDrink;
    public boolean firstFood;
    public ArrayList<DrinksResult.DrinkData> drinkCats;
    public ArrayList<FoodResult.FoodData> foodCats;
}
