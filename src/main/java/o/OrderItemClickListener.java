/*
 * Receives taps on one menu item or a titled see-all list.
 */
package o;

import com.jaldara.revamp.item.Menu;

import java.util.ArrayList;

public interface OrderItemClickListener {
    void onItemClick(Menu menu);

    void onSeeAllClick(ArrayList<Menu> menus, String title);
}
