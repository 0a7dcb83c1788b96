/*
 * Self-typed base with an enabled flag and private defaults: gravity, auto-hide off, duration 200.
 */
package o;

abstract class BaseTracker<T extends BaseTracker<T>> {
    boolean enabled;
    private int gravity = 8388661;
    private boolean autoHide = false;
    private int duration = 200;
}
