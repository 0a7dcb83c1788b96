/*
 * Binder interface to a remote analytics endpoint, for reading its version and logging named
 * events with an origin, parameters and a timestamp.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsService extends IInterface {
   int getVersion() throws RemoteException;

   void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
