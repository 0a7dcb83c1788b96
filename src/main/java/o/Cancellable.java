/*
 * Declares a single no-argument cancel operation with no result.
 */
package o;

public interface Cancellable {
    void cancel();
}
