/*
 * Runnable that releases one object id from the owner's session object registry and then sets the
 * owner's pendingTask to null.
 */
package o;

final class ReleaseTask implements Runnable {
    ReleaseTask(ReleaseHost owner, long objectId) {
        this.owner = owner;
        this.objectId = objectId;
    }

    @Override
    public final void run() {
        owner.session.objectRegistry().release(objectId);
        owner.pendingTask = null;
    }

    final ReleaseHost owner;
    final long objectId;
}
