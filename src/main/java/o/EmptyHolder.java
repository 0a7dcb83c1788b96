/*
 * Package-private class whose only declared member is a public no-argument constructor.
 */
package o;

class EmptyHolder {
    public EmptyHolder() {
    }
}
