/*
 * Produces a connection attempt for the given secure and tunnel flags.
 */
package o;

public interface ConnectionFactory<R> {
    ConnectionAttempt<R> create(boolean secure, boolean tunnel);
}
