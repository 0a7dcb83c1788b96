/*
 * Declares a callback that receives the keyboard's new visibility as a boolean.
 */
package common;

public interface KeyboardListener {
    void onKeyboardVisibilityChanged(boolean visible);
}
