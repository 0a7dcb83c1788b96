/*
 * Overlay subclass that keeps the view being initialized inside the overlay: onInitializeStart
 * adds it to overlayView and onInitializeEnd removes it.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class RetryAndFollowUpInterceptorCompanion extends OverlayBase implements GenericRequestStatus {

    static RetryAndFollowUpInterceptorCompanion getOrCreate( ViewGroup container) {
        // The overlay returned for the container is cast to this type, so a different overlay
        // subclass would throw ClassCastException.
        return (RetryAndFollowUpInterceptorCompanion) ((OverlayBase) OverlayBase
                .getOrCreateOverlay(container));
    }

    RetryAndFollowUpInterceptorCompanion(Context context, ViewGroup container, View contentView) 
    {
        super(context, container, contentView);
    }

    @Override
    public void onInitializeStart( View view) 
    {
        overlayView.add(view);
    }

    @Override
    public void onInitializeEnd( View view)
    {
        overlayView.remove(view);
    }
}
