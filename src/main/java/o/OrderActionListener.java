/*
 * Receives a pickup-change request raised during check-in and opens the change dialog. The source
 * is carried into OrderActionCompleteCallback so that the list reloads afterwards.
 */
package o;

import app.DialogHelper;

final class OrderActionListener implements CheckInListener {

    final OrderListener listener;

    OrderActionListener(OrderListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckIn(PickupPointSelection entry, String source) {
        DialogHelper.changePickupMethod(this.listener.owner.getActivity(), entry,
                new OrderActionCompleteCallback(this, source));
    }
}
