/*
 * Single-method interface that reports whether one boolean flag is set.
 */
package app;

public interface FlagProvider {
    boolean isFlagSet();
}
