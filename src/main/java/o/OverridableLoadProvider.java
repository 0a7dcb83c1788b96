/*
 * Decorator over LoadComponents that lets callers override the decoder and the model loader by
 * setting the public fields. All other getters pass straight to the wrapped components. copy and
 * clone give a shallow Object.clone copy, which shares the wrapped instance and the current
 * overrides.
 */
package o;

import java.io.File;

public final class OverridableLoadProvider<A, T, Z, R> implements LoadComponents<A, T, Z, R>, Cloneable {

    private final LoadComponents<A, T, Z, R> wrapped;
    public ValueDecoder<T, Z> decoder;
    private ValueDecoder<File, Z> cacheDecoder;
    private ValueTranscoder<Z, R> transcoder;
    public SourceModelLoader<T> modelLoader;
    private ValueEncoder<Z> encoder;

    public OverridableLoadProvider(LoadComponents<A, T, Z, R> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final SourceFetcher<A, T> getSourceFetcher() {
        return wrapped.getSourceFetcher();
    }

    @Override
    public final ValueDecoder<File, Z> getCacheDecoder() {
        return wrapped.getCacheDecoder();
    }

    @Override
    public final ValueDecoder<T, Z> getDecoder() {
        // A null field means no override, so the wrapped decoder is used.
        if (decoder != null) {
            return decoder;
        }
        return wrapped.getDecoder();
    }

    @Override
    public final SourceModelLoader<T> getModelLoader() {
        // Same null-means-delegate rule as the decoder.
        if (modelLoader != null) {
            return modelLoader;
        }
        return wrapped.getModelLoader();
    }

    @Override
    public final ValueEncoder<Z> getEncoder() {
        return wrapped.getEncoder();
    }

    @Override
    public final ValueTranscoder<Z, R> getTranscoder() {
        return wrapped.getTranscoder();
    }

    @Override
    public final Object clone() throws java.lang.CloneNotSupportedException {
        return copy();
    }

    public final OverridableLoadProvider<A, T, Z, R> copy() {
        try {
            // Object.clone copies field references only, so a copy starts with the same overrides
            // and can then set its own.
            return (OverridableLoadProvider<A, T, Z, R>) super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
            // CloneNotSupportedException becomes unchecked, so copy() needs no throws clause.
            throw new java.lang.RuntimeException(e);
        }
    }
}
