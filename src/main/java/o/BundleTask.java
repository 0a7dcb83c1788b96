/*
 * Unwraps the nested "data" bundle of a successful reply and delivers it, substituting
 * Bundle.EMPTY when absent so deliver never receives null.
 */
package o;

import android.os.Bundle;

final class BundleTask extends TaskResult<Bundle> {
    BundleTask(int requestId, int what, Bundle bundle) {
        super(requestId, 1, bundle);
    }

    @Override
    final void onSuccess(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        Bundle result = data;
        if (data == null) {
            result = Bundle.EMPTY;
        }
        deliver(result);
    }

    @Override
    final boolean isTransient() {
        return false;
    }
}
