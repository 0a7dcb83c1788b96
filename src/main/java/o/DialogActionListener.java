/*
 * A single no-argument callback, so it can be a lambda.
 */
package o;

public interface DialogActionListener {
    void onAction();
}
