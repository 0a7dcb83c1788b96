package o;

import android.os.IBinder;

/**
 * Binder proxy for the string provider interface.
 */
public final class StringProvider extends RemoteProxy implements RemoteInterface {

    /**
     * The descriptor string names the remote interface on the binder.
     */
    StringProvider(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
