package app;

/**
 * Two separate state checks. Nothing here ties isActive to isAvailable.
 */
public interface StatusFlags {
    boolean isActive();

    boolean isAvailable();
}
