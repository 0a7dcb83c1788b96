/*
 * Holds the GlobalState passed at construction as its only state.
 */
package app;

public final class GlobalStateProvider implements StateProvider {

    private GlobalState global;

    public GlobalStateProvider(GlobalState global) {
        this.global = global;
    }
}
