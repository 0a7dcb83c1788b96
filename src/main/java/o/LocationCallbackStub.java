/*
 * Decodes binder transactions for the interface named in the constructor, turning each transaction
 * code into a method call on this object.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationCallbackStub extends setPopupBackgroundResource implements InvalidParameterException {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean Hw_(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Code 1 reads its argument from the data parcel using setTranslateX.CREATOR; code 2 takes
        // none; any other code returns false as unhandled.
        switch(code) {
            case 1: {
                this.isWrapperType(CookieCompanion.FS_(data, setTranslateX.CREATOR));
                break;
            }
            case 2: {
                this.cancel();
                break;
            }
            default: {
                handled = false;
            }
        }

        return handled;
    }
}
