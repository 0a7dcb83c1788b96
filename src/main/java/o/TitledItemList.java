package o;

import internal.CartItem;

import java.util.ArrayList;

/**
 * Mutable holder for a title, a list of cart items and names.
 */
public final class TitledItemList {
    public ArrayList<CartItem> items;
    public ArrayList<String> names;
    public String title;
}
