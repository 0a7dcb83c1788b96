/*
 * Single-method interface exposing an active flag. Inside package o, this name hides
 * java.lang.Integer.
 */
package o;

public
interface Integer
{
    boolean isActive();
};
