/*
 * Generic interface with one no-argument method; T appears in no member.
 */
package o;

public interface SQLException<T> {
    void isWrapperType();
}
