/*
 * Produces a result of type R from a call with no arguments.
 */
package app;

public interface Invokable<R extends Object> {
	public abstract R invoke();
}
