package common;

/**
 * A screen's hook on its activity, replaced by each screen that installs one.
 */
public interface ActivityCallback {
    void onTriggered();
}
