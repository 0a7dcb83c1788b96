package common;

/**
 * Pay limits from the server's update data, kept for the pay screens.
 */
public final class PaySettings {
    public static String sbCardCount;
    public static String paymentMethodCount;
}
