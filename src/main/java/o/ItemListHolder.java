package o;

import java.util.ArrayList;

/**
 * Mutable holder pairing a list of card results with a label.
 */
public final class ItemListHolder {
    public ArrayList<CardListResult> items;
    public String label;
}
