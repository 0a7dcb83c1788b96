/*
 * Exposes a ConfigFlag keyed measurement.remove_app_background.client, default false, through
 * FeatureFlag; isEnabled reads its current value on every call.
 */
package o;

public final class RemoveAppBackgroundFlag implements FeatureFlag {
    public static final ConfigFlag REMOVE_APP_BACKGROUND = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement")).applyScope().applyOptions().createFlag("measurement.remove_app_background.client", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) REMOVE_APP_BACKGROUND.get();
    }
}
