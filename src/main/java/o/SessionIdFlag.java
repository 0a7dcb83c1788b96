/*
 * Exposes one boolean feature flag, built through a flags builder with defaults and overrides
 * applied and created with true.
 */
package o;

public final class SessionIdFlag implements FlagProvider {
    public static final FeatureFlag SESSION_ID_FLAG = new FlagsBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).applyDefaults().applyOverrides().createFlag("measurement.sessionid.enable_client_session_id", true);

    @Override // o.FlagProvider
    public final boolean isEnabled() {
        return (Boolean) SESSION_ID_FLAG.getValue();
    }
}
