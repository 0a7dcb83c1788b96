/*
 * Four boolean queries that report a job's lifecycle state.
 */
package o;

public interface JobState {
    boolean isCancelled();

    boolean isFinished();

    boolean isPending();

    boolean isRunning();
}
