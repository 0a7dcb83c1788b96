package o;

final class PickupReadyCallback implements CompletionCallback {

    final OrderListener listener;

    PickupReadyCallback(OrderListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        // The notice touches views, so it is posted to the host's UI thread.
        this.listener.owner.getActivity().runOnUiThread(new PickupReadyRunnable(this));
    }
}
