/*
 * Listener for order review actions; per-row actions receive the row position.
 */
package o;

public interface OrderReviewCallback {
    void onAddClicked(int position);

    void onMinusClicked(int position);

    void onRemoveClicked(int position);

    void onAddMoreClicked();
}
