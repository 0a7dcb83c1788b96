/*
 * Defers a setValue call on the remote service, sending the key, the tag, the payload wrapped with
 * ObjectWrapper, and the flag. Unlike the activity tasks, it stamps the call with the inherited
 * elapsedTimestamp rather than timestamp.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ValueRemoteTask extends RemoteTask {
    final boolean flag;
    final RemoteClient global;
    final java.lang.String key;
    final Object payload;
    final java.lang.String tag;

    ValueRemoteTask(RemoteClient remoteClient, java.lang.String key, java.lang.String tag, Object payload, boolean flag) {
        super(remoteClient, true);
        this.global = remoteClient;
        this.key = key;
        this.tag = tag;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(RemoteClient.serviceOf(this.global)).setValue(this.key, this.tag, ObjectWrapper.wrap(this.payload), this.flag, this.elapsedTimestamp);
    }
}
