package o;

/**
 * A drink or food of the menu as the menu, category and search lists pass it on to the item
 * screen (as JSON in the fragment arguments).
 */
public class DrinkFoodItem {
    public String id;
    public String name;
    public String type;
    public String imageUrl;
    public String price;
    public String description;
    public String image;
    public String summary;
    public String thumbnail;
}
