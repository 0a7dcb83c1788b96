/*
 * Declares a callback with one method per outcome: success or cancel.
 */
package common;

public interface ActionCallback {
    void onSuccess();

    void onCancel();
}
