/*
 * Rebuilds a SignInAccountRequest from a SafeParcel-encoded Parcel and creates typed arrays for
 * the Parcelable framework. Fields are read by id until the object's end position, so their order
 * in the parcel does not matter and unknown ids are skipped.
 */
package app;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute parcel position where this object's
        // data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel fall back to null for the parcelables and 0 for the ints.
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int thirdValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id in each header selects the slot, and a repeated id overwrites the
            // earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere but the recorded end, which catches a malformed
        // length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 4 in order.
        return new SignInAccountRequest(firstValue, account, thirdValue, googleSignInAccount);
    }

    public final Object[] newArray(int size) {
        return new SignInAccountRequest[size];
    }
}
