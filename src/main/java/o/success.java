/*
 * Supplies one value on demand through getValue, typed only as Object.
 */
package o;

interface success {
    Object getValue();
}
