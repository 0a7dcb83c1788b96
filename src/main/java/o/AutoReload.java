/*
 * Final subclass of setNitroColdBrew that adds no members of its own.
 */
package o;

public final class AutoReload extends setNitroColdBrew {
}
