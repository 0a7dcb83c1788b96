/*
 * A RemoteTask whose execute gets the client's service, passes it through RemoteServices.require,
 * and calls setEnabled with the flag given at construction.
 */
package o;

import android.os.RemoteException;

final class ViewReleasedTask extends RemoteTask {
    final RemoteClient global;
    final boolean flag;

    ViewReleasedTask(RemoteClient global, boolean enabled) {
        super(global, true);
        this.global = global;
        this.flag = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        RemoteServices.require(RemoteClient.getService(global)).setEnabled(flag);
    }
}
