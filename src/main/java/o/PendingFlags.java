package o;

import android.os.Build;

public final class PendingFlags {

   // PendingIntent.FLAG_MUTABLE on API 31 and later, no flag before
   public static final int SDK31_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
