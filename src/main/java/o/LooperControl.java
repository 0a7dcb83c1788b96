/*
 * Lifecycle contract for a loop: state queries, running the loop, and prepare and quit hooks.
 */
package o;

public interface LooperControl {
    boolean isAlive();

    boolean isIdle();

    boolean isQuitting();

    void loop();

    void onPrepared();

    void onQuit();

    void quit();
}
