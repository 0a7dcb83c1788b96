package app;

final class StoreMarkerClickListener implements MapController.MarkerClickListener {
    private StoreConfirmDialog handler;

    StoreMarkerClickListener(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public boolean onMarkerClick(final MapMarker marker) {
        return true;
    }
}
