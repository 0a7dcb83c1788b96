/*
 * Adapts a ViewGroup's overlay to ViewOverlayHost. The overlay is fetched once, then a view is
 * added at initialize start and removed at initialize end, so the calls are meant to come in
 * pairs.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewGroupOverlayWrapper implements ViewOverlayHost {
    private final ViewGroupOverlay overlay;

    ViewGroupOverlayWrapper(ViewGroup group) {
        overlay = group.getOverlay();
    }

    @Override
    public void onInitializeStart(View view) {
        overlay.add(view);
    }

    @Override
    public void onInitializeEnd(View view) {
        overlay.remove(view);
    }
}
