package internal;

/**
 * The cart counted by packaging for the selected store, as the order service takes it.
 */
public class OrderSummary {
    public String branchCode;
    public String bottleDrinkCount;
    public String cupDrinkCount;
    public String packagedFoodCount;
    public String unpackagedFoodCount;
}
