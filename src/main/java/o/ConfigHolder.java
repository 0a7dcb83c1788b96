/*
 * Process-wide singleton that reads five typed values (two longs, a String, a double, a boolean)
 * from the getTargetFragment object its delegate returns. The delegate is built once, when the
 * instance is constructed, and the static getters all go through INSTANCE.
 */
package o;

/**
 * Same shape as FlagStateHolder. Each static getter calls getConfig() separately, and nothing is
 * cached here.
 */
public final class ConfigHolder implements accessgetTIME_PATTERNcp {

    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private final accessgetTIME_PATTERNcp delegate;

    public ConfigHolder() {
        // The delegate comes from a FlexibleDividerDecorationDividerType passed through
        // parseResponse.ArrayList and then parseResponse.cancel.
        this.delegate = parseResponse.cancel(parseResponse.ArrayList(new FlexibleDividerDecorationDividerType()));
    }

    public static long getFirstLong() {
        return INSTANCE.getConfig().cancel();
    }

    public static java.lang.String getString() {
        return INSTANCE.getConfig().dispatchDisplayHint();
    }

    public static long getSecondLong() {
        return INSTANCE.getConfig().isWrapperType();
    }

    public static double getDouble() {
        return INSTANCE.getConfig().ArrayList();
    }

    public static boolean getBoolean() {
        return INSTANCE.getConfig().getDrawableState();
    }

    /**
     * Meets the interface by handing back the same typed object that getConfig() returns, as a
     * plain Object.
     */
    @Override
    public final Object ArrayList() {
        return getConfig();
    }

    public final getTargetFragment getConfig() {
        // The delegate's untyped result is cast here, so a value of any other type fails with
        // ClassCastException.
        return (getTargetFragment) this.delegate.ArrayList();
    }
}
