/*
 * Generic callback for cancelling a value whose type extends ExceptionInInitializerError.
 */
package o;

public interface StoreInfoResultStoreInfoObjectStoreOpenTimeObject<T extends ExceptionInInitializerError> {
    public void cancel(T value);
}
