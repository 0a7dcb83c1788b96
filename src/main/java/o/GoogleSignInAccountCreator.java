/*
 * Rebuilds a GoogleSignInAccount from a Parcel written in SafeParcel form. The object header gives
 * the position where its fields end, and the loop reads each field by the id in its own header
 * until that position. The collected values then go into one constructor call. Fields absent from
 * the parcel keep their defaults, and ids the switch does not know are skipped. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator class for GoogleSignInAccount
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, not its start; the loop
        // below reads up to it.
        int start = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field id never appears: zero for the version and expiry, null for
        // every reference.
        int versionCode = 0;
        long expirationTime = 0L;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        ArrayList grantedScopes = null;
        String obfuscatedIdentifier = null;
        String familyName = null;
        String givenName = null;

        while (parcel.dataPosition() < start) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; each header carries the id that picks the slot and
            // the size the reader uses.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the parcel aligned for the next field
                    // when it holds ids outside 1 to 12.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the recorded end, so a malformed parcel fails
        // here rather than yielding a partial account.
        SafeParcelReader.ensureAtEnd(parcel, start);
        // Arguments follow field ids 1 through 12 in order, so adding a field means extending both
        // the switch and this call.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, familyName, givenName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array of the concrete account type, sized as requested, with every slot null.
        return new GoogleSignInAccount[size];
    }
}
