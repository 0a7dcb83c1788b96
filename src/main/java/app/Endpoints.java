/*
 * Holds ten public endpoint strings, one per service area; each stays null until something assigns
 * it.
 */
package app;

public final class Endpoints {
    public String accountEndpoint;
    public String authEndpoint;
    public String cardEndpoint;
    public String configEndpoint;
    public String loyaltyEndpoint;
    public String menuEndpoint;
    public String orderEndpoint;
    public String paymentEndpoint;
    public String profileEndpoint;
    public String storeEndpoint;
}
