/*
 * Marker interface that adds no methods to SystemCallback.
 */
package o;

public interface LowMemoryListener extends SystemCallback {
}
