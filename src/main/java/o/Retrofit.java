/*
 * Runnable that reports an app launch through the payload's service, and logs and drops the data
 * when no service is available.
 */
package o;

import android.os.RemoteException;

final class Retrofit implements Runnable {
   final Payload payload;
   final Sender sender;

   Retrofit(Payload payload, Sender sender) {
      this.payload = payload;
      this.sender = sender;
   }

   @Override
   public final void run() {
      RuntimePermission appInfo = Payload.getService(this.payload);
      if (appInfo == null) {
         this.payload.host.getLog().error().log("Discarding data. Failed to send app launch");
      } else {
         try {
            // A RemoteException from any call in this block skips the remaining steps, so markSent
            // runs only after sendAppLaunch returns and onSent only after send returns.
            SenderChecks.check(this.sender);
            appInfo.sendAppLaunch(this.sender);
            this.payload.host.getMonitor().markSent();
            this.payload.send(appInfo, null, this.sender);
            this.payload.onSent();
         } catch (RemoteException e) {
            this.payload.host.getLog().error().log("Failed to send app launch to the service", e);
         }
      }

   }
}
