/*
 * Single-method callback that turns an action request into an action result.
 */
package o;

interface AccessibilityActionHandler {
    ActionResult handleAction(ActionRequest request);
}
