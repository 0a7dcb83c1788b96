/*
 * Produces a ResultHolder for a given width and height, and exposes a name.
 */
package o;

public interface SizedResultTransformer<T> {
    java.lang.String getName();

    ResultHolder<T> transform(ResultHolder<T> params, int width, int height);
}
