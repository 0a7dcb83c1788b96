/*
 * Completion hook for check-in. It switches to the UI thread and runs PickupReadyRunnable there.
 */
package o;

import android.app.Activity;

final class PickupReadyCallback implements CompletionCallback {

    final OrderListener listener;

    PickupReadyCallback(OrderListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        Activity activity = this.listener.owner.getActivity();
        // When the fragment is detached there is no activity to post to, so the notice is skipped.
        if (activity != null) {
            activity.runOnUiThread(new PickupReadyRunnable(this));
        }
    }
}
