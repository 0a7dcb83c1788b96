/*
 * An interface with one method that accepts a String value.
 */
package o;

public interface OrderItemResultPaidCustomizations {
    void setValue(java.lang.String str);
}
