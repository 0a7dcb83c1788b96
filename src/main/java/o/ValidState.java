/*
 * Final subclass of BaseState that adds no members of its own.
 */
package o;

public final class ValidState extends BaseState
{
}
