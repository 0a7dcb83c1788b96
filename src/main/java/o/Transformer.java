/*
 * Generic one-method conversion whose checked exception type is a type parameter.
 */
package o;

public interface Transformer<TInput, TResult, TException extends java.lang.Throwable> {
    TResult transform(TInput input) throws TException;
}
