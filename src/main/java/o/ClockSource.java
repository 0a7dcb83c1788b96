/*
 * Adapts the platform clocks to TimeSource through one shared instance: elapsed realtime comes
 * from SystemClock, and wall-clock milliseconds and nanoTime come from System.
 */
package o;

import android.os.SystemClock;

public final class ClockSource implements TimeSource {

    // Provide singleton instance.
    public static final ClockSource INSTANCE = new ClockSource();

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Always returns INSTANCE, and the private constructor keeps it the only instance.
     */
    public static TimeSource getInstance() {
        return INSTANCE;
    }

    private ClockSource() {}
}
