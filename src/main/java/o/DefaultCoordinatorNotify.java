/*
 * Concrete coordinatorNotify subclass that adds only a public no-argument constructor.
 */
package o;

class DefaultCoordinatorNotify extends coordinatorNotify {
    public DefaultCoordinatorNotify() {
    }
}
