/*
 * Exposes one boolean config flag from the measurement phenotype namespace, created with a default
 * of false, through the FlagProvider isEnabled check.
 */
package o;

public final class ClickIdentifierFlag implements FlagProvider {
    public static final ConfigFlag CLICK_IDENTIFIER_CONTROL;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) CLICK_IDENTIFIER_CONTROL.get()).booleanValue();
    }

    static {
        // The flag is built once at class load, so every isEnabled call reads the same ConfigFlag
        // object.
        FlagFactory factory = new FlagFactory(ConfigUris.getPhenotypeUri("com.google.android.gms.measurement"));
        CLICK_IDENTIFIER_CONTROL = factory.configure().createFlag("measurement.service.click_identifier_control", false);
    }
}
