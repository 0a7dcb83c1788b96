/*
 * Single no-argument callback that can be implemented with a lambda.
 */
package o;

public interface DialogButtonListener {
    void onClick();
}
