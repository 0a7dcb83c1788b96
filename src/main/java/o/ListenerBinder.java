/*
 * Pairs an owner with a listener, and on construction registers a new callback wrapping this
 * binder with the owner's callback registry.
 */
package o;

public final class ListenerBinder {
    private final BinderCallback callback;
    private final ListenerOwner owner;
    final CallbackRegistry.Listener listener;

    public ListenerBinder(ListenerOwner owner, CallbackRegistry.Listener listener) {
        this.listener = listener;
        this.owner = owner;
        this.callback = new BinderCallback(this);
        this.owner.callbacks.register(this.callback);
    }
}
