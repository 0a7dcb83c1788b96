/*
 * A contract with a single query reporting whether the implementer is currently available.
 */
package o;

public interface CardImageMiddle {
    boolean isAvailable();
}
