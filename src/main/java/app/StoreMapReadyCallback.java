package app;

final class StoreMapReadyCallback implements MapReadyCallback {
    private StoreConfirmDialog handler;

    StoreMapReadyCallback(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public void onMapReady(final MapController googleMap) {
        // setUpMap reads googleMap from the dialog, so it is stored first.
        handler.googleMap = googleMap;
        StoreConfirmDialog.setUpMap(handler);
    }
}
