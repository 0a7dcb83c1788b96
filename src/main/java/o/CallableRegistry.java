/*
 * Stores Callables in a HashMap by string key; registering an existing key replaces its Callable.
 */
package o;

import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    final Map callables = new java.util.HashMap<>();

    public final void register(java.lang.String key, Callable callable) {
        this.callables.put(key, callable);
    }
}
