/*
 * Adds no members to Parameters.Listener and serves only as a distinct listener type.
 */
package o;

public interface JournalRebuildRequired
    extends Parameters.Listener
{
}
