/*
 * Binder interface with two callbacks that receive Play services location availability changes and
 * location results. Either callback may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public
interface InboxListResultInboxListObject extends IInterface
{
    void onLocationAvailability(
            LocationAvailability locationAvailability)
            throws RemoteException;

    void onLocationResult(
            LocationResult locationResult)
            throws RemoteException;
};
