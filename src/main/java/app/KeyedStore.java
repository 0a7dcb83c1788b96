/*
 * Stores StoreEntry values under string keys, with lookup and membership checks.
 */
package app;

public interface KeyedStore {
    void put(java.lang.String key, StoreEntry value);

    boolean contains(java.lang.String key);

    StoreEntry get(java.lang.String key);
}
