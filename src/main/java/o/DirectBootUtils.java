/*
 * Tracks whether the current user is still locked under direct boot, querying UserManager until
 * the first unlocked result and then answering from a cached flag. On SDK levels below 24, every
 * call reports unlocked without any query.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils {
  private static UserManager userManager;
  /**
   * Starts true below SDK 24, so isUserLocked returns false there without touching UserManager.
   * Volatile lets the unsynchronized fast path see the update.
   */
  private static volatile boolean unlocked = !isDirectBootSupported();

  /** Returns true while the user is still locked; once unlocked, the result is cached and false is returned. */
  public static boolean isUserLocked(Context context) {
    if (!isDirectBootSupported() || unlocked) {
      return false;
    }
    // The second check inside the lock stops a thread that waited from querying again after
    // another thread cached the result.
    synchronized (DirectBootUtils.class) {
      if (unlocked) {
        return false;
      }
      // Only an unlocked result is cached, so a locked answer is checked again on the next call.
      boolean userUnlocked = isUnlocked(context, 1);
      if (userUnlocked) {
        unlocked = true;
      }
      return !userUnlocked;
    }
  }

  // Retries once after a NullPointerException from UserManager.
  private static boolean isUnlocked(Context context, int attempt) {
    boolean userUnlocked = false;
    // Only attempts 1 and 2 query. If both throw, attempt 3 returns false, and isUserLocked then
    // reports locked.
    if (attempt <= 2) {
      if (userManager == null) {
        userManager = context.getSystemService(UserManager.class);
      }
      UserManager manager = userManager;
      // Without a UserManager service, the user is treated as unlocked.
      if (manager == null) {
        userUnlocked = true;
      } else {
        try {
          // A user that is not running also counts as unlocked.
          if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
            userUnlocked = true;
          }
        } catch (java.lang.NullPointerException e) {
          Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
          userManager = null;
          return isUnlocked(context, attempt + 1);
        }
      }
    }
    if (userUnlocked) {
      userManager = null;
    }
    return userUnlocked;
  }

  public static boolean isDirectBootSupported() {
    return Build.VERSION.SDK_INT >= 24;
  }

  private DirectBootUtils() {
  }
}
