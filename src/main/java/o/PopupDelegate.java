/*
 * Callback interface with a single onDismiss method that signals a dismissal.
 */
package o;

public interface PopupDelegate {
    void onDismiss();
}
