/*
 * Exposes three long values through first, second and third accessors.
 */
package common;

public abstract interface LongTriple
{
    public abstract long first();

    public abstract long second();

    public abstract long third();
}
