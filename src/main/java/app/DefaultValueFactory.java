/*
 * Stateless singleton ValueFactory whose create returns a fresh value from Defaults.newDefault.
 * The private constructor keeps INSTANCE as the only instance.
 */
package app;

public final class DefaultValueFactory implements ValueFactory {
	public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

	private DefaultValueFactory() {
	}

	@Override
	public final Object create() {
		DefaultsHolderCompanion companion = DefaultsHolder.Companion;
		return Defaults.newDefault();
	}
}
