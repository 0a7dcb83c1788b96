package app;

/**
 * Three status queries that an implementation answers separately.
 */
public interface StatusChecks {

	boolean isEnabled();

	boolean isReady();

	boolean isActive();
}
