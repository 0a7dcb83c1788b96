/*
 * Supplies Settings from a SettingsLoader that is wrapped and memoized through SupplierUtils. The
 * static isEnabled method reads the settings through a shared INSTANCE.
 */
package o;

public final class SettingsHolder implements ObjectSupplier {

	private final ObjectSupplier delegate;
	private static final SettingsHolder INSTANCE = new SettingsHolder();
	
	public SettingsHolder() {
		ObjectSupplier supplier = SupplierUtils.wrap(new SettingsLoader());
    delegate = SupplierUtils.memoize( supplier );
	}

	public static boolean isEnabled() {
		return INSTANCE.getSettings().isEnabled();
	}

	@Override
	public final Object get() {
		return getSettings();
	}

	public final Settings getSettings() {
		// The cast expects the loader to produce Settings; anything else throws
		// ClassCastException.
		return (Settings) delegate.get();
	}
}
