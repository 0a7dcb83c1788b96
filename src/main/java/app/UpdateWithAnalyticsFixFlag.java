/*
 * Exposes a boolean config flag from the measurement config namespace, defaulting to false.
 * isEnabled reads its current value on each call.
 */
package app;

public final class UpdateWithAnalyticsFixFlag implements FeatureFlag {
    public static final ConfigFlag updateWithAnalyticsFix = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement")).configure().createFlag("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) updateWithAnalyticsFix.get()).booleanValue();
    }
}
