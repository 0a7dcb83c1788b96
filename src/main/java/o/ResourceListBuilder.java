/*
 * Builds ResourceList messages. Each add first calls ensureMutable, then changes the held message
 * through ResourceList's accessor methods and returns the builder for chaining. The read methods
 * query the current message directly.
 */
package o;

/**
 * Builder for {@link ResourceList} messages.
 */
public final class ResourceListBuilder extends LiteMessageBuilder {
    private ResourceListBuilder() {
        super(ResourceList.DEFAULT_INSTANCE);
    }


    public final ResourceListBuilder add(int index, ResourceMessage value) {
        ensureMutable();
        ResourceList.access$1000((ResourceList) message, index, value);
        return this;
    }

    public final ResourceListBuilder add(java.lang.String value) {
        ensureMutable();
        ResourceList.access$1100((ResourceList) message, value);
        return this;
    }

    public final int size() {
        return ((ResourceList) message).getItemCount();
    }

    public final ResourceMessage get(int index) {
        return ((ResourceList) message).getItem(index);
    }

    public final java.lang.String getLabel() {
        return ((ResourceList) message).getLabel();
    }

    /* synthetic */ ResourceListBuilder(BuilderAccess marker) {
        // The marker is ignored; it only lets code holding a BuilderAccess reach the private
        // constructor.
        this();
    }
}
