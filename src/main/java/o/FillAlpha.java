/*
 * Empty final subclass adding nothing to what NotShowCategory provides.
 */
package o;

public final class FillAlpha extends NotShowCategory {
}
