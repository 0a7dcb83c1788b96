/*
 * Declares a single no-argument callback for a click on a button.
 */
package common;

public interface MainButtonCallback {
    void onButtonClick();
}
