/*
 * Reports whether the device has an active, connected network, using the connectivity service from
 * the application-wide context after the base component's initialization check.
 */
package common;

import com.jaldara.revamp.GlobalClass;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends ManagedComponent {

    public ConnectivityChecker(ComponentHost host) {
        super(host);
    }

    @Override
    protected final boolean performInitialization() {
        return false;
    }

    public final boolean isConnected() {
        checkInitialized();
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) GlobalClass.getInstance().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (java.lang.SecurityException unused) {
                // without permission the network is treated as unavailable
            }
        }
        // A missing service, a denied permission or no active network all leave networkInfo null
        // or unconnected, and each of these gives false.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
