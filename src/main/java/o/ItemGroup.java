/*
 * Holds the list of menu items that a MenuSection points to.
 */
package o;

import com.jaldara.revamp.net.result.OrderMenuResult;

import java.util.ArrayList;

public final class ItemGroup {
    public ArrayList<OrderMenuResult.Item> items;
}
