/*
 * Binder-style interface of six boolean setters, each of which can throw RemoteException when the
 * call crosses processes.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteToggleSettings extends IInterface {

    void setControlsEnabled(boolean z) throws RemoteException;

    void setGesturesEnabled(boolean z) throws RemoteException;

    void setButtonsEnabled(boolean z) throws RemoteException;

    void setToolbarEnabled(boolean z) throws RemoteException;

    void setPickerEnabled(boolean z) throws RemoteException;

    void setIndicatorEnabled(boolean z) throws RemoteException;
}
