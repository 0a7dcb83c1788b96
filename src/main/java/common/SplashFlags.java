package common;

/**
 * Start-up state: pending stays true until the splash screen's start-up callback runs.
 */
public final class SplashFlags {
    public static boolean pending = true;
}
