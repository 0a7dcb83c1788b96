/*
 * Maps a resource of type Z to one of type R, identified by getId.
 */
package o;

public interface ResourceTransformation<Z, R> {
    java.lang.String getId();

    _deprecated_followSslRedirects<R> transform(_deprecated_followSslRedirects<Z> resource);
}
