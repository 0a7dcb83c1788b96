/*
 * Declares a single no-argument callback, onViewReady, with no return value.
 */
package common;

public interface ViewReadyListener {
    void onViewReady();
}
