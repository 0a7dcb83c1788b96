/*
 * Package update callback that holds its ApiClientImpl only weakly, so registration does not keep
 * the client alive; onUpdate runs access$1100 on the client if it still exists and otherwise does
 * nothing.
 */
package o;

import java.lang.ref.WeakReference;

final class WeakCallbackRunner extends PackageUpdateCallback {
    private final WeakReference<ApiClientImpl> ref;

    WeakCallbackRunner(ApiClientImpl client) {
        this.ref = new WeakReference<>(client);
    }

    @Override
    public final void onUpdate() {
        ApiClientImpl client = this.ref.get();
        if (client != null) {
            ApiClientImpl.access$1100(client);
        }
    }
}
