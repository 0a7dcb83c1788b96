/*
 * Holds one string fixed at construction, which other code reads through the static getValue
 * accessor.
 */
package o;

final class DegradedPongHolder
{

    static java.lang.String getValue(DegradedPongHolder degradedpongholder)
    {
        return degradedpongholder.value;
    }

    public DegradedPongHolder(java.lang.String s)
    {
        value = s;
    }

    private final java.lang.String value;
}
