/*
 * Implements a record schema by pairing a delegate for a record's extra fields with an extension
 * handler, and uses a prototype record to make new instances. A flag taken from the prototype
 * decides whether hashing, sizing, equality and merging stop after the extra-field step.
 */
package o;

import java.io.IOException;

final class WrappedCache implements RecordSchema {
    private final ExtraFieldSchema delegate;
    private final ExtensionHandler keyFactory;
    private final boolean layzLoad;
    private final Record source;

    private WrappedCache(ExtraFieldSchema delegate, ExtensionHandler keyFactory, Record source) {
        this.delegate = delegate;
        this.source = source;
        // Evaluated once from the prototype, this flag fixes which branch the methods below take
        // for the schema's lifetime.
        layzLoad = keyFactory.hasExtensions(source);
        this.keyFactory = keyFactory;
    }

    static WrappedCache create(ExtraFieldSchema rootRuntimeHintsRegistrar, ExtensionHandler printContext, Record triggerNow) {
        return new WrappedCache(rootRuntimeHintsRegistrar, printContext, triggerNow);
    }

    @Override // o.RecordSchema
    public final Object newInstance() {
        Record createWriterExactly = this.source;
        // A MutableRecord supplies the instance through createMutable; any other record goes
        // through newBuilder().build().
        return ((createWriterExactly instanceof MutableRecord) ? ((MutableRecord) createWriterExactly).createMutable() : createWriterExactly.newBuilder().build());
    }

    @Override // o.RecordSchema
    public final int hashCodeOf(Object s) {
        // Without extensions, the result is just the hash of the record's extra fields.
        int hashCode = this.delegate.getFromRecord(s).hashCode();
        if (this.layzLoad) {
            this.keyFactory.getExtensions(s);
            throw null;
        }
        return hashCode;
    }

    @Override // o.RecordSchema
    public final int getSerializedSize(Object s) {
        ExtraFieldSchema delegate = this.delegate;
        // Without extensions, the size is the delegate's serialized size of the extra fields
        // alone.
        int size = delegate.getSerializedSize(delegate.getFromRecord(s));
        if (this.layzLoad) {
            this.keyFactory.getExtensions(s);
            throw null;
        }
        return size;
    }

    @Override // o.RecordSchema
    public final boolean isInitialized(Object s) {
        this.keyFactory.getExtensions(s);
        throw null;
    }

    @Override // o.RecordSchema
    public final boolean contentEquals(Object s, Object s2) {
        // Extra fields are compared first, so records that differ there return false before any
        // extension is looked at.
        if (!this.delegate.getFromRecord(s).equals(this.delegate.getFromRecord(s2))) {
            return false;
        }
        if (this.layzLoad) {
            this.keyFactory.getExtensions(s);
            this.keyFactory.getExtensions(s2);
            throw null;
        }
        return true;
    }

    @Override // o.RecordSchema
    public final void makeImmutable(Object s) {
        // The extra fields and the extensions are both frozen, whatever the extension flag says.
        this.delegate.makeImmutable(s);
        this.keyFactory.makeImmutable(s);
    }

    @Override // o.RecordSchema
    public final void writeTo(Object s, RecordWriter recordWriter) throws IOException {
        this.keyFactory.getExtensions(s);
        throw null;
    }

    @Override // o.RecordSchema
    public final void mergeFrom(Object s, Object other) {
        // Extra fields from other are merged into s before the extension check.
        SchemaSupport.mergeExtraFields(this.delegate, s, other);
        if (this.layzLoad) {
            this.keyFactory.getExtensions(other);
            throw null;
        }
    }

    @Override // o.RecordSchema
    public final void mergeFromBytes(Object request, byte[] bArr, int i, int i2, DecodeState decodeState) throws IOException {
        MutableRecord mutableRecord = (MutableRecord) request;
        // The reference comparison finds the shared empty set and replaces it with a new one for
        // this record.
        if (mutableRecord.extraFields == ExtraFields.empty()) {
            mutableRecord.extraFields = ExtraFields.create();
        }
        ExtendableRecord extendableRecord = (ExtendableRecord) request;
        throw null;
    }
}
