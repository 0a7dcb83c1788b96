package internal;

/**
 * Request for a food item's details and options in one store; customId comes back with the reply.
 */
public class FoodDetailRequest {
    public String branchCode;
    public String itemId;
    public int customId;
}
