/*
 * Declares one no-argument cancel method for implementers to define.
 */
package o;

public interface Cancelable
{
    void cancel();
}
