/*
 * Pairs a data decoder with a model loader factory and a transcoder.
 */
package app;

public interface DecodeLoadProvider<A,T,Z,R> extends DataDecodeProvider<T,Z> {
    ModelSourceLoader<A, T> getModelLoaderFactory();
    Transcoder<Z,R> getTranscoder();
}
