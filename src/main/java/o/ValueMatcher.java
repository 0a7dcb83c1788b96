/*
 * Predicate that tests a value against a DTO; note that R comes first in the parameters.
 */
package o;

public interface ValueMatcher<T, R> {
    boolean matches(R dto, T value);
}
