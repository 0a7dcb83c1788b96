/*
 * A subclass of BehaviorBase that adds only a public no-argument constructor.
 */
package o;

class SwipeDismissBehavior extends BehaviorBase {
    public SwipeDismissBehavior() {}
}
