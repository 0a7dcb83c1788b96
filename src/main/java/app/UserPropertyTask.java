/*
 * Runnable that sends one user-property request through its owning ServiceClient, or logs an error
 * and drops the data when no connected service is available.
 */
package app;

final class UserPropertyTask implements Runnable {
    final ServiceClient owner;
    final RequestMetadata query;
    final boolean skipTransition;
    final PropertyPayload transition;

    @Override
    public final void run() {
        ServiceClient owner = this.owner;
        RemoteService permission = ServiceClient.connectedService(owner);
        if (permission == null) {
            owner.environment.getLogger().error().log("Discarding data. Failed to set user property");
        } else {
            Checks.verify(this.query);
            // When skipTransition is true, null is sent in place of the payload; onServiceUsed
            // runs only after a send.
            this.owner.send(permission, this.skipTransition ? null : this.transition, this.query);
            this.owner.onServiceUsed();
        }
    }

    UserPropertyTask(ServiceClient hint, RequestMetadata query, boolean z, PropertyPayload transition) {
        this.owner = hint;
        this.query = query;
        this.skipTransition = z;
        this.transition = transition;
    }
}
