/*
 * Tells whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package o;

import android.os.Looper;

public final class OrderUtilDirectionType {
   public static boolean isMainThread() {
      Looper mainLooper = Looper.getMainLooper();
      Looper currentLooper = Looper.myLooper();
      boolean isMain;
      if(mainLooper == currentLooper) {
         isMain = true;
      } else {
         isMain = false;
      }

      return isMain;
   }
}
