package o;

/**
 * Supplies a {@link ModelStore}.
 */
public interface ViewModelStoreProvider {
	/**
	 * The single method every provider must supply.
	 */
	ModelStore getViewModelStore();
}
