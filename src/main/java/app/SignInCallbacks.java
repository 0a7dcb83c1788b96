/*
 * Binder stub for sign-in callbacks, registered under the sign-in callbacks interface descriptor.
 * handleTransaction reads each known transaction's arguments from the incoming parcel; only code 8
 * passes its value on, to onSignInReply, while codes 3, 4, 6, 7 and 9 only read theirs.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacks extends BinderStub implements SignInCallbackListener {
    public SignInCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
        Status status;

        // Handled codes write a no-exception reply and return true; any other code returns false
        // with the reply parcel untouched.
        switch (code) {
            case 3:
                // Typed values are read sequentially, so code 3 must read the connection status
                // before the account result, as code 7 reads its status before the account.
                ConnectionStatusParcel rawRootView = ParcelReader.readTyped(parcel, ConnectionStatusParcel.CREATOR);

                AccountResultParcel rawResponse = ParcelReader.readTyped(parcel, AccountResultParcel.CREATOR);
                break;
            case 4:
                status = ParcelReader.readTyped(parcel, Status.CREATOR);

                break;
            case 6:
                status = ParcelReader.readTyped(parcel, Status.CREATOR);

                break;
            case 7:
                status = ParcelReader.readTyped(parcel, Status.CREATOR);

                GoogleSignInAccount googleSignInAccount = ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);

                break;
            case 8:
                SignInReplyParcel signInResponse = ParcelReader.readTyped(parcel, SignInReplyParcel.CREATOR);

                onSignInReply(signInResponse);
                break;
            case 9:
                ResolutionParcel resolution
                        = ParcelReader.readTyped(parcel, ResolutionParcel.CREATOR);

                break;
            default:
                return false;
        }

        out.writeNoException();
        return true;
    }
}
