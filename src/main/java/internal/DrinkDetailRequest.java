package internal;

/**
 * Request for a drink's details and options in one store; customId comes back with the reply.
 */
public class DrinkDetailRequest {
    public String branchCode;
    public String itemId;
    public String temperature;
    public int customId;
}
