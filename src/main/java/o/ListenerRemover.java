/*
 * Completion callback that, once a source finishes, removes one given listener from the registry
 * that holds it, so the registry no longer keeps it.
 */
package o;

final class ListenerRemover implements CompletionListener {

    final ListenerRegistry owner;
    final RegisteredListener item;

    ListenerRemover(ListenerRegistry owner, RegisteredListener item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onCompleted(CompletionSource source) {
        // Drops the item from the owner's registered listeners.
        ListenerRegistry.listenersOf(owner).remove(item);
    }
}
