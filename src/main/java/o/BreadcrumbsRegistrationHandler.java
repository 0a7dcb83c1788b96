/*
 * Failure callback that only logs a fixed message when registering the breadcrumbs handler fails.
 */
package o;

public final class BreadcrumbsRegistrationHandler implements FailureCallback {
    @Override
    public final void onFailure(FailureInfo failure) {
        InternalLogger.instance().log("Could not register handler for breadcrumbs events.");
    }
}
