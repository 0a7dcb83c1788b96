package common;

/**
 * Build flags. debug lets the app write its log lines, trackDebug its analytics log lines; a
 * release build has both off. showPromotionJoin sends a promotion that is not yet joined to its
 * join screen.
 */
public final class AppConfig {
    public static boolean debug = false;
    public static boolean trackDebug = false;
    public static boolean showPromotionJoin = false;
    public static int versionCode = 1;

    /**
     * Called once from GlobalClass.onCreate: a release build keeps logging off.
     */
    public static void init() {
        debug = false;
        trackDebug = false;
    }
}
