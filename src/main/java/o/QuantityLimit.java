/*
 * Groups a maximum quantity with product, size and item type codes.
 */
package o;

final class QuantityLimit {
    int maxQuantity;
    String productCode;
    String sizeCode;
    String itemType;
}
