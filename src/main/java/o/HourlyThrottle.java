/*
 * Tracks when a check last ran and reports it stale once an hour has passed; zero means never
 * checked.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

final class HourlyThrottle {
    private final Clock clock;
    private long lastCheckedMillis;

    public HourlyThrottle(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    /**
     * The argument is not used. 3600000 ms is one hour, so a mark at clock time 1000 reads stale
     * once the clock reaches 3601000.
     */
    public final boolean isStale(long j) {
        if (lastCheckedMillis == 0) {
            return true;
        }
        return clock.currentTimeMillis() - lastCheckedMillis >= 3600000;
    }

    public final void markNow() {
        lastCheckedMillis = clock.currentTimeMillis();
    }

    public final void reset() {
        lastCheckedMillis = 0;
    }
}
