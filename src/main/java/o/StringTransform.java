/*
 * Single-method callback that maps one string to another.
 */
package o;

public interface StringTransform {
    java.lang.String apply(java.lang.String string);
}
