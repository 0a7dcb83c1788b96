/*
 * Single callback run when the left button is clicked.
 */
package o;

public interface LeftButtonListener {
    void onLeftButtonClick();
}
