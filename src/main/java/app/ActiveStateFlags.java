/*
 * Exposes two boolean state queries: whether active and whether available.
 */
package app;

public interface ActiveStateFlags {
    boolean isActive();

    boolean isAvailable();
}
