/*
 * Filters a menu list by a typed keyword for the search adapter. Android's Filter runs
 * performFiltering off the UI thread, where it keeps the drinks and foods whose names contain the
 * keyword. It then calls publishResults on the UI thread, which hands that list and the keyword to
 * the adapter, refreshes the adapter and tells an optional listener whether anything matched.
 */
package o;

import android.widget.Filter;

import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.DrinksResult.Drink;
import com.jaldara.revamp.net.result.FoodResult.Food;

import java.util.ArrayList;

public final class MenuFilter extends Filter {

    private OrderSearchFragment.SearchAdapter adapter;
    private ArrayList<Menu> menus;
    private ArrayList<Menu> filtered;

    public MenuFilter(ArrayList<Menu> menus, OrderSearchFragment.SearchAdapter adapter) {
        this.adapter = adapter;
        this.menus = menus;
        this.filtered = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence keyword) {
        // Matching ignores case, but only item names are trimmed, so spaces in the keyword still
        // count: "latte" matches "Iced Latte ", yet " latte " does not, because the trimmed name
        // has no trailing space.
        final String lowerKeyword = keyword.toString().toLowerCase();

        // Each pass builds its own list, so the adapter never holds a list that a later pass fills.
        final ArrayList<Menu> filtered = new ArrayList<>();
        final FilterResults results = new FilterResults();
        // Menu entries that are neither Drink nor Food never appear in the results, whatever the
        // keyword.
        for (Menu object : menus) {
            if (object instanceof Drink) {
                final Drink drink = (Drink) object;
                if (drink.getName().toLowerCase().trim().contains(lowerKeyword)) {
                    filtered.add(drink);
                }
            } else if (object instanceof Food) {
                final Food food = (Food) object;
                if (food.getName().toLowerCase().trim().contains((lowerKeyword))) {
                    filtered.add(food);
                }
            }
        }
        results.values = filtered;
        results.count = filtered.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence keyword, FilterResults results) {
        // This reads the list built by the pass that produced these results.
        @SuppressWarnings("unchecked")
        final ArrayList<Menu> list = (ArrayList<Menu>) results.values;
        adapter.filteredMenus = list;
        adapter.keyword = keyword.toString();
        adapter.notifyDataSetChanged();
        final OrderSearchFragment.SearchAdapter.Callback listener = adapter.filterListener;
        if (listener != null) {
            // Passes true when at least one item matched and false when the result is empty.
            listener.onEmptyStateChanged(!list.isEmpty());
        }
    }
}
