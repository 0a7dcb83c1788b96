/*
 * Exposes a boolean feature switch backed by a config flag that is created once, at class load,
 * with a default of false.
 */
package common;

public final class ClickIdentifierControlFlag implements BooleanFeature
{
    public static final ConfigFlag CLICK_IDENTIFIER_CONTROL;
    
    @Override
    public final boolean isEnabled() {
        return (Boolean)ClickIdentifierControlFlag.CLICK_IDENTIFIER_CONTROL.getValue();
    }
    
    static {
        // Built in the static initializer, so every caller of isEnabled reads the same flag
        // object.
        CLICK_IDENTIFIER_CONTROL = new FlagsBuilder(FlagUris.getPhenotypeUri("com.google.android.gms.measurement")).build().createFlag("measurement.client.click_identifier_control.dev", false);
    }
}
