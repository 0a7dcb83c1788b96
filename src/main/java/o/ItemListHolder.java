package o;

import internal.CartItem;

import java.util.ArrayList;

/**
 * Mutable holder pairing a list of cart items with a label.
 */
public final class ItemListHolder {
    public ArrayList<CartItem> items;
    public String label;
}
