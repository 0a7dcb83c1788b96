package app;

/**
 * Declares three no-argument boolean queries for implementers to answer.
 */
public interface StatusFlags {
    boolean isAvailable();

    boolean isEnabled();

    boolean isRequired();
}
