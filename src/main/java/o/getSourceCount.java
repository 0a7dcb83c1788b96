/*
 * Supplies the service held by a writeRequest, cast to getFirstNameAlternate; any
 * DeadObjectException passes straight to the caller.
 */
package o;

import android.os.DeadObjectException;

final class getSourceCount implements setRewardList<getFirstNameAlternate> {
   final writeRequest request;

   public final getFirstNameAlternate dispatchDisplayHint() throws DeadObjectException {
      return (getFirstNameAlternate) this.request.getService();
   }

   getSourceCount(writeRequest request) {
      this.request = request;
   }
}
