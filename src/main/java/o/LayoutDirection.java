/*
 * Holds one Dispatcher, which builds AdapterUpdates.Operation values from three ints and an object
 * and accepts completed ones.
 */
package o;

final class LayoutDirection {

    final Dispatcher dispatcher;

    LayoutDirection(Dispatcher paramDispatcher) {
        this.dispatcher = paramDispatcher;
    }

    interface Dispatcher {
        AdapterUpdates.Operation dispatch(int i, int j, int k, Object obj);

        void complete(AdapterUpdates.Operation httpResponse);
    }

}
