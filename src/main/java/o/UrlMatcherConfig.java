/*
 * Binder proxy for the device orientation listener interface, fixed by its descriptor string.
 */
package o;

import android.os.IBinder;

public final class UrlMatcherConfig extends BaseBinderProxy implements DeviceOrientationListener {
    UrlMatcherConfig(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
