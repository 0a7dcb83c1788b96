/*
 * When run, it takes the object that HttpException.dispatchDisplayHint returns for the stored
 * exception and passes it the result of isWrapperType for that same exception.
 */
package o;

final class PendingResultRunnable implements Runnable {
    final HttpException exception;

    PendingResultRunnable(HttpException firebaseMessaging) {
        exception = firebaseMessaging;
    }

    @Override
    public final void run() {
        HttpException.dispatchDisplayHint(exception).onResult(HttpException.isWrapperType(exception));
    }
}
