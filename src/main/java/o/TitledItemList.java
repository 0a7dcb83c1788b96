package o;

import java.util.ArrayList;

/**
 * Mutable holder for a title, a list of card results and names.
 */
public final class TitledItemList {
    public ArrayList<CardListResult> items;
    public ArrayList<String> names;
    public String title;
}
