/*
 * Task tied to an nClosureSetGlobal, built with true: cancel makes a remote call with the
 * viewport, and isWrapperType reports a null result to it.
 */
package o;

import android.os.RemoteException;

final class LoginClientResultCode extends setCurrentDataRnageFree {
    final nClosureSetGlobal global;
    final setFillViewport viewport;

    LoginClientResultCode(nClosureSetGlobal nclosuresetglobal, setFillViewport setfillviewport) {
        super(nclosuresetglobal, true);
        this.global = nclosuresetglobal;
        this.viewport = setfillviewport;
    }

    @Override // o.setCurrentDataRnageFree
    protected final void isWrapperType() {
        // The viewport receives null rather than a result.
        this.viewport.onResult(null);
    }

    @Override // o.setCurrentDataRnageFree
    final void cancel() throws RemoteException {
        // Can throw RemoteException, which the caller has to handle.
        accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(nClosureSetGlobal.dispatchDisplayHint(this.global)).isWrapperType(this.viewport);
    }
}
