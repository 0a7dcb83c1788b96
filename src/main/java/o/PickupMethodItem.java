package o;

/**
 * One pickup method option of the selector that the hidden builder fills in.
 */
public final class PickupMethodItem {
}
