/*
 * Turns a string into an object of an implementer-chosen type.
 */
package o;

interface StringConverter
{
    Object convert(final java.lang.String value);
}
