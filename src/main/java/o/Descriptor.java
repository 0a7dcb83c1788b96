/*
 * Holds a source, a payload body, a label and an entry list in final fields. The nested Builder
 * supplies starting values: null source and body, an empty label and an empty ArrayList.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class Descriptor {
    public final SourceInfo source;
    public final PayloadBody body;
    public final java.lang.String label;
    public final List<DescriptorEntry> entries;

    // Builds a default instance once and discards it.
    static {
        Builder builder = new Builder();
        new Descriptor(builder.source, Collections.unmodifiableList(builder.entries), builder.body, builder.label);
    }

    /**
     * Parameter order differs from the field order: the entry list comes second, before body and
     * label, and it is stored as passed without wrapping.
     */
    public Descriptor(SourceInfo source, List<DescriptorEntry> list, PayloadBody body, java.lang.String label) {
        this.source = source;
        this.entries = list;
        this.body = body;
        this.label = label;
    }

    public static final class Builder {
        public SourceInfo source = null;
        public List<DescriptorEntry> entries = new java.util.ArrayList<>();
        public PayloadBody body = null;
        public java.lang.String label = "";
    }
}
