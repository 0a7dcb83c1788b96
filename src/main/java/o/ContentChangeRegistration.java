/*
 * Links a registry entry to an owner by creating a ContentChangeListener for itself and adding it
 * to the owner's listeners. It also keeps a set of pending keys.
 */
package o;

import java.util.Set;

public final class ContentChangeRegistration {
    final CallbackRegistry.Entry requestCodeOffset;
    private final ListenerOwner owner;
    private final ContentChangeListener listener;
    final Set pendingKeys;

    public ContentChangeRegistration(ListenerOwner owner,
                               CallbackRegistry.Entry requestCodeOffset) {
        this.requestCodeOffset = requestCodeOffset;
        this.owner = owner;
        listener = new ContentChangeListener(this);
        owner.listeners.addListener(listener);
        pendingKeys = new java.util.HashSet<>();
    }
}
