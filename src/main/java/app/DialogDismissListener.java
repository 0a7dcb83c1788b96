/*
 * Single-method callback interface; onDialogDismissed takes no arguments and returns nothing.
 */
package app;

public interface DialogDismissListener {
    void onDialogDismissed();
}
