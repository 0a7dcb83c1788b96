/*
 * Callback contract with three hooks: start, stop and destroy events.
 */
package o;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
