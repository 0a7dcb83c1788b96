/*
 * Exposes one boolean config flag, built once in the static initializer under the measurement
 * package's Phenotype URI with a default of false; isEnabled reads its current value.
 */
package o;

public final class SyntheticDataMitigationFlag implements FeatureFlag {
    public static final ConfigFlag syntheticDataMitigation;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) syntheticDataMitigation.get()).booleanValue();
    }

    static {
        FlagsBuilder builder = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement")).withDefaults();
        syntheticDataMitigation = builder.createFlag("measurement.collection.synthetic_data_mitigation", false);
    }
}
