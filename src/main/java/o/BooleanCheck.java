/*
 * Single-method contract that answers a yes-or-no question when called.
 */
package o;

public interface BooleanCheck
{
    boolean check();
}
