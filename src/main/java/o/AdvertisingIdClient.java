/*
 * Declares a single cancel operation that returns a boolean.
 */
package o;

public interface AdvertisingIdClient {
    boolean cancel();
}
