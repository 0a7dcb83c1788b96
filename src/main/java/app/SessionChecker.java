/*
 * Process-wide checker that decides whether a token entry has expired. It compares the entry's
 * issue time plus lifetime against the current time from a TimeSource, with a one-hour margin.
 * getInstance lazily creates both the system time source and the checker.
 */
package app;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class SessionChecker
{
    private static SessionChecker instance;
    private static final Pattern pattern;
    public final TimeSource timeSource;
    /**
     * Holds 3600 seconds after static initialization and is added to the current time as an expiry
     * margin.
     */
    private static long startTime;
    
    private SessionChecker(final TimeSource timeSource) {
        this.timeSource = timeSource;
    }
    
    static boolean containsColon(final java.lang.String s) {
        return s.contains(":");
    }
    
    static boolean matchesPattern(final java.lang.String s) {
        // Requires the whole string to match, not just part of it.
        return pattern.matcher(s).matches();
    }
    
    public static SessionChecker getInstance() {
        if (SystemTimeSource.instance == null) {
            SystemTimeSource.instance = new SystemTimeSource();
        }
        final SystemTimeSource timeSource = SystemTimeSource.instance;
        if (SessionChecker.instance == null) {
            SessionChecker.instance = new SessionChecker(timeSource);
        }
        return SessionChecker.instance;
    }
    
    public static long randomJitter() {
        // Uniform whole number from 0 to 999; Math.random stays below 1.0, so 1000 is never
        // reached.
        return (long)(1000.0 * Math.random());
    }
    
    // An entry without a token, or whose token runs out within the buffer, counts as expired.
    public final boolean isExpired(final TokenEntry tokenEntry) {
        // Example: an entry issued at 1000 s with a 3600 s lifetime expires at 4600. At a current
        // time of 1200 s the right side is 4800, so the entry already counts as expired.
        return TextUtils.isEmpty(tokenEntry.getToken()) || (tokenEntry.getIssuedAt() + tokenEntry.getExpiresIn() < java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(this.timeSource.currentTimeMillis()) + SessionChecker.startTime);
    }
    
    static {
        SessionChecker.startTime = java.util.concurrent.TimeUnit.HOURS.toSeconds(1L);
        pattern = Pattern.compile("");
    }
}
