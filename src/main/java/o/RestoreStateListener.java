/*
 * Forwards prepareForDrop.isWrapperType callbacks to a nextNull target: IL_ passes its Bundle to
 * ON_, and cancel passes its int to isWrapperType.
 */
package o;

import android.os.Bundle;

final class RestoreStateListener implements prepareForDrop.isWrapperType {
    final nextNull target;

    RestoreStateListener(final nextNull target) {
        this.target = target;
    }

    @Override
    public final void IL_(final Bundle bundle) {
        this.target.ON_(bundle);
    }

    @Override
    public final void cancel(final int n) {
        this.target.isWrapperType(n);
    }
}
