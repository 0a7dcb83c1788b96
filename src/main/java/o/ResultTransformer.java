/*
 * A UnaryFunction from T to TransformResult under its own name; it adds no methods.
 */
package o;

public interface ResultTransformer<T> extends UnaryFunction<T, TransformResult> {
}
