package o;

import android.os.RemoteException;

/**
 * Remote call that, once executed, sends its stored name through the bound service of its client
 * together with the callback inherited from RemoteCall.
 */
final class GlobalSetterTask extends RemoteCall {
    final RemoteClient global;
    final java.lang.String name;

    GlobalSetterTask(RemoteClient remoteClient, java.lang.String str) {
        super(remoteClient, true);
        this.global = remoteClient;
        this.name = str;
    }

    @Override // o.RemoteCall
    final void execute() throws RemoteException {
        RemoteBinding.getService(RemoteClient.getBinding(this.global)).send(this.name, this.callback);
    }
}
