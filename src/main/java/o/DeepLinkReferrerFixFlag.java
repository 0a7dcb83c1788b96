/*
 * Feature flag backed by a measurement Phenotype flag created with default false; getValue unboxes
 * its current value, while isEnabledByDefault always reports true.
 */
package o;

public final class DeepLinkReferrerFixFlag implements FeatureFlag {
  public static final ExclusionStrategy deepLinkReferrerFix;

  static {
    deepLinkReferrerFix =
        new FlagsBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
            .withSourceDefaults().withCacheDefaults().createFlag("measurement.client.deep_link_referrer_fix.dev", false);
  }

  @Override
  public final boolean getValue() {
    return (Boolean) deepLinkReferrerFix.get();
  }

  @Override
  public final boolean isEnabledByDefault() {
    return true;
  }
}
