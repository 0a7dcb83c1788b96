/*
 * Gives a monotonic time stamp and the milliseconds elapsed since one.
 */
package o;

import android.os.Build;
import android.os.SystemClock;

public final class TimeUtil {
    // Converts nanoseconds to milliseconds on API 17+, where elapsedRealtimeNanos is available
    private static final double timeScale = 17 <= Build.VERSION.SDK_INT ? 1.0 / Math.pow(10d, 6d) : 1d;

    public static long now() {
        return 17 <= android.os.Build.VERSION.SDK_INT ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();
    }

    /**
     * Pass a value from now(); 2,000,000 ns later gives 2,000,000 × 1e-6 = 2.0.
     */
    public static double elapsedMillis(long ms) {
        return (now() - ms) * timeScale ;
    }
}
