/*
 * Reads the account from an AccountAccessor while this process's own Binder identity stands in for
 * the caller's, and restores the caller's identity in finally. A null accessor or a
 * RemoteException yields null.
 */
package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public final class AccountUtils extends AccountAccessor.Base {
    public static Account getAccountSafely(AccountAccessor accountAccessor) {
        if (accountAccessor == null) {
            return null;
        }
        long clearCallingIdentity = Binder.clearCallingIdentity();
        try {
            return accountAccessor.getAccount();
        } catch (RemoteException e) {
            return null;
        } finally {
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
    }

    @Override
    public final Account getAccount() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
