/*
 * Single-method interface for objects that report whether they are enabled.
 */
package o;

public interface Enablable {
    boolean isEnabled();
}
