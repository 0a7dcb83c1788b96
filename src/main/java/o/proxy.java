/*
 * A setCurrentDataRnageFree task that stores a message and an argument. When cancel runs, it makes
 * a call with code 5 on the object reached from the stored nClosureSetGlobal.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class proxy extends setCurrentDataRnageFree {
    final nClosureSetGlobal getDrawableState;
    final java.lang.String cancel;
    final Object dispatchDisplayHint;

    proxy(nClosureSetGlobal global, boolean flag, int priority, java.lang.String message, Object argument,
            Object secondArgument, Object thirdArgument) {
        super(global, false);
        this.getDrawableState = global;
        this.cancel = message;
        this.dispatchDisplayHint = argument;
    }

    @Override
    final void cancel() throws RemoteException {
        // The stored argument is wrapped with ObjectWrapper, and the last two parameters are
        // wrapped nulls.
        accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(nClosureSetGlobal.dispatchDisplayHint(this.getDrawableState))
                .cancel(5, this.cancel, ObjectWrapper.wrap(this.dispatchDisplayHint), ObjectWrapper.wrap(null),
                ObjectWrapper.wrap(null));
    }
}
