/*
 * Base for an operation tagged with a fixed integer code; subclasses report a Status or an
 * Exception, register with a ResultRegistry, and run against a ClientConnection, where a dead
 * remote process surfaces as DeadObjectException.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultHandler {
    public final int code;

    // Builds a status with code 19 describing the remote failure.
    static Status statusFromRemoteException(RemoteException e) {
        java.lang.String simpleName = e.getClass().getSimpleName();
        java.lang.String localizedMessage = e.getLocalizedMessage();
        // A DeadObjectException with no message yields the text "DeadObjectException: null".
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public ResultHandler(int code) {
        this.code = code;
    }

    public abstract void reportStatus(Status paramStatus);

    public abstract void reportException(Exception paramException);

    public abstract void track(ResultRegistry registry, boolean flag);

    public abstract void run(ClientConnection<?> connection) throws DeadObjectException;
}
