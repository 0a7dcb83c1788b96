package common;

final class ResourceFinalizer {
    final ManagedResource resource;

    ResourceFinalizer(ManagedResource resource, SyntheticAccess access) {
        this.resource = resource;
    }

    // Cleans up the owner's state once this object is garbage collected.
    @Override
    protected final void finalize() throws java.lang.Throwable {
        // Runs only when the collector finalizes this object, which may be late or never.
        ManagedResource.cleanUp(ManagedResource.stateOf(resource));
        super.finalize();
    }
}
