/*
 * Final class with no members; it cannot be subclassed and holds no state.
 */
package o;

public final class Url {
}
