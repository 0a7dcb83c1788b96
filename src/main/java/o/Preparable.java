/*
 * Declares one no-argument step, prepare, that returns nothing.
 */
package o;

public interface Preparable {
    void prepare();
}
