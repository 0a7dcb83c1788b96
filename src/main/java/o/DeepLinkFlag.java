/*
 * Exposes one static ConfigFlag, built at class load under the measurement Phenotype URI with
 * default true; isEnabled unboxes its current value.
 */
package o;

public final class DeepLinkFlag implements BooleanFlagProvider {
    public static final ConfigFlag deepLinkFlag;
    
    static {
        deepLinkFlag = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement"))
                .prepare().createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
    
    @Override
    public final boolean isEnabled() {
        return (boolean)DeepLinkFlag.deepLinkFlag.getValue();
    }
}
