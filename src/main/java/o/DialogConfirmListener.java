package o;

/**
 * Receives the text entered in a dialog when its confirm button is pressed.
 */
public interface DialogConfirmListener {
    void onConfirm(java.lang.String text);
}
