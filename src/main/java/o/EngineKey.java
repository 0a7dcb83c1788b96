/*
 * Identifies an entry by id, signature, width and height, plus the ids of six optional
 * collaborators: two transformations, options, decoder, encoder and transcoder. equals, hashCode
 * and toString compare or combine these parts, and the hash and string are cached after their
 * first computation. isWrapperType feeds a fixed sequence of the parts into a MessageDigest. A
 * null collaborator matches only a null one. Present collaborators are compared by id, and the
 * transcoder by the string from its isWrapperType.
 */
package o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class EngineKey implements Gson {
    /**
     * Cached hash where zero means not yet computed, so a key whose combined hash really is zero
     * is recomputed on every call.
     */
    private int hash;
    private final KeyOptions options;
    private final KeyEncoder encoder;
    private final KeyTransformation transformation;
    public final Gson signature;
    public final java.lang.String id;
    private final WebSocketReader transcoder;
    private final KeyTransformation fallbackTransformation;
    private final KeyDecoder decoder;
    /**
     * toString result, built on the first call and reused afterwards.
     */
    private java.lang.String stringCache;
    private final int width;
    public Gson key;
    private final int height;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            EngineKey other = (EngineKey) obj;
            // Compares the id and signature first, then the dimensions, then each optional
            // collaborator in turn.
            if (!id.equals(other.id)) {
                return false;
            } else if (!signature.equals(other.signature)) {
                return false;
            } else if (height != other.height) {
                return false;
            }
            else if (width != other.width) {
                return false;
            } else if ((options == null) ^ (other.options == null)) {
                return false;
            } else if (options != null && !options.getId().equals(other.options.getId())) {
                return false;
            } else if ((fallbackTransformation == null) ^ (other.fallbackTransformation == null)) {
                return false;
            } else if (fallbackTransformation != null && !fallbackTransformation.getId().equals(other.fallbackTransformation.getId())) {
                return false;
            } else if ((transformation == null) ^ (other.transformation == null)) {
                return false;
            } else
                if (transformation != null && !transformation.getId().equals(other.transformation.getId())) {
                    return false;
                } else if ((decoder == null) ^ (other.decoder == null)) {
                    return false;
                } else if (decoder != null && !decoder.getId().equals(other.decoder.getId())) {
                    return false;
                } else if ((encoder == null) ^ (other.encoder == null)) {
                    return false;
                } else if (encoder != null && !encoder.getId().equals(other.encoder.getId())) {
                    return false;
                } else if ((transcoder == null) ^ (other.transcoder == null)) {
                    return false;
                } else
                    return transcoder == null || transcoder.isWrapperType().equals(other.transcoder.isWrapperType());
        }
    }

    @Override
    public final int hashCode() {
        // Computed once, so later calls return the stored value; the inputs are final fields,
        // which keeps the cache consistent.
        if (this.hash == 0) {
            // Uses the usual 31-multiplier chain, and each absent collaborator adds 0. With id
            // hash h, signature hash s, 100x50 and no collaborators, the value is
            // ((h*31+s)*31+100)*31+50, then multiplied by 31 six more times.
            this.hash = this.id.hashCode();
            this.hash *= 31;
            this.hash += this.signature.hashCode();
            this.hash *= 31;
            this.hash += this.width;
            this.hash *= 31;
            this.hash += this.height;
            this.hash = (31 * this.hash) + (transformation != null ? transformation.getId().hashCode() : 0);
            this.hash = (31 * this.hash) + (fallbackTransformation != null ? fallbackTransformation.getId().hashCode() : 0);
            this.hash = (31 * this.hash) + (options != null ? options.getId().hashCode() : 0);
            this.hash = (31 * this.hash) + (decoder != null ? decoder.getId().hashCode() : 0);
            this.hash = (31 * this.hash) + (encoder != null ? encoder.getId().hashCode() : 0);
            this.hash = (31 * this.hash) + (transcoder != null ? transcoder.isWrapperType().hashCode() : 0);
        }
        return this.hash;
    }

    @Override
    public final java.lang.String toString() {
        if (this.stringCache == null) {
            final java.lang.StringBuilder sb = new java.lang.StringBuilder();
            // Example: id "a", signature S, 100x50 and no collaborators give
            // EngineKey{a+S+[100x50]+''+''+''+''+''+''}, with each empty pair of quotes standing
            // for a missing collaborator.
            sb.append("EngineKey{").append(this.id).append('+').append(this.signature).append("+").append('[').append(this.width).append('x').append(this.height).append("]+").append('\'').append(this.transformation != null ? this.transformation.getId() : "").append('\'').append('+').append('\'').append(this.fallbackTransformation != null ? this.fallbackTransformation.getId() : "").append('\'').append('+').append('\'').append(this.options != null ? this.options.getId() : "").append('\'').append('+').append('\'').append(this.decoder != null ? this.decoder.getId() : "").append('\'').append('+').append('\'').append(this.encoder != null ? this.encoder.getId() : "").append('\'').append('+').append('\'').append(this.transcoder != null ? this.transcoder.isWrapperType() : "").append('\'').append('}');
            this.stringCache = sb.toString();
        }
        return this.stringCache;
    }

    @Override
    public final void isWrapperType(final MessageDigest messageDigest) throws java.io.UnsupportedEncodingException {
        // Packs width and height as two big-endian 4-byte ints into 8 bytes.
        byte[] value = ByteBuffer.allocate(8).putInt(width).putInt(height).array();
        // The order is signature, id, dimensions, then the transformation, fallback, options,
        // decoder and transcoder strings; reordering these updates changes the digest.
        this.signature.isWrapperType(messageDigest);
        messageDigest.update(this.id.getBytes("UTF-8"));
        messageDigest.update(value);
        messageDigest.update((this.transformation != null ? this.transformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.fallbackTransformation != null ? this.fallbackTransformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.options != null ? this.options.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.decoder != null ? this.decoder.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.transcoder != null ? this.transcoder.isWrapperType() : "").getBytes("UTF-8"));
    }

    /**
     * Stores every part as given. Collaborators may be null, but equals and hashCode dereference
     * id and signature, so those two must be non-null.
     */
    public EngineKey(java.lang.String id, Gson signature, int width, int height, KeyTransformation transformation, KeyTransformation fallbackTransformation, KeyOptions options, KeyDecoder decoder, KeyEncoder encoder, WebSocketReader transcoder) {
        this.id = id;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.fallbackTransformation = fallbackTransformation;
        this.options = options;
        this.decoder = decoder;
        this.encoder = encoder;
        this.transcoder = transcoder;
    }
}
