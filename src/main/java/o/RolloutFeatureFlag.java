/*
 * Exposes a rollout feature flag that is built once at class load from the measurement Phenotype
 * settings, with a default of true. isRolloutEnabled unboxes its current value, and isAvailable
 * always returns true.
 */
package o;

public final class RolloutFeatureFlag implements RolloutFlags {
    public static final FeatureFlag ROLLOUT_FLAG;

    static {
        ROLLOUT_FLAG = new FlagsBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).withDefaults().createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final boolean isRolloutEnabled() {
        return (Boolean) RolloutFeatureFlag.ROLLOUT_FLAG.getValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
