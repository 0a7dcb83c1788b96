/*
 * Runs once a pickup-method change started from the check-in flow has finished. For the "WebView"
 * source it first goes back one screen, then restarts the refresh timer if there is one and
 * reloads the orders.
 */
package o;

final class OrderActionCompleteCallback implements PickupMethodChangeListener {
    private OrderActionListener actionListener;
    private String source;

    OrderActionCompleteCallback(OrderActionListener actionListener, String source) {
        this.actionListener = actionListener;
        this.source = source;
    }

    @Override
    public final void onPickupMethodChanged() {
        // Exact, case-sensitive match; a null source would throw here.
        if (this.source.equals("WebView")) {
            this.actionListener.listener.owner.getActivity().onBackPressed();
        }
        // The timer is null when the last intro had no latest orders, so nothing is restarted
        // then.
        if (PreviousOrdersFragment.getRefreshTimer(this.actionListener.listener.owner) != null) {
            PreviousOrdersFragment.getRefreshTimer(this.actionListener.listener.owner).start();
        }
        this.actionListener.listener.owner.fetchOrders();
    }
}
