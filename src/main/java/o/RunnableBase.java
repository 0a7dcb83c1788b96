/*
 * Adds no members; it is BaseRunnable under this package-private name.
 */
package o;

final class RunnableBase extends BaseRunnable {
}
