/*
 * Declares a named timer that records labelled times and can be reset.
 */
package app;

public interface EventTimer {
    void reset();

    void record(long time, String label);

    String getName();
}
