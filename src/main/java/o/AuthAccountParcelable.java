/*
 * Holds an Android account, an int flags value and a Google sign-in account, and writes them into
 * a Parcel as one object with four numbered fields. CREATOR rebuilds instances on the reading
 * side.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountParcelable extends BaseParcelable {
    public static final Parcelable.Creator<AuthAccountParcelable> CREATOR = new AuthAccountCreator();
    /**
     * Written as field 1. The public constructor always sets it to 2.
     */
    final int version;
    private final Account account;
    private final int flags;
    private final GoogleSignInAccount signInAccount;

    AuthAccountParcelable(int versionCode, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position must be passed back to finishObjectHeader after the last
        // field is written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeIntField(dest, 1, this.version);
        // Here flags is the Parcel write-flags argument, which is handed to the nested parcelable.
        // The object's own flags field is written separately as field 3.
        ParcelWriter.writeParcelableField(dest, 2, this.account, flags, false);
        ParcelWriter.writeIntField(dest, 3, this.flags);
        ParcelWriter.writeParcelableField(dest, 4, this.signInAccount, flags, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public AuthAccountParcelable(Account account, int id, GoogleSignInAccount googleSignInAccount) {
        this(2, account, id, googleSignInAccount);
    }
}
