/*
 * Request observer that passes each Result's value to the Emitter through
 * SubscriptionHelper.emitResult; dispose does nothing.
 */
package o;

class ResultObserver extends BaseRequest {
    private final Emitter<Void> emitter;

    public ResultObserver(Emitter<Void> em) {
        this.emitter = em;
    }

    @Override
    public void dispose() {
    }

    @Override
    public final void onNext(Result result) {
        SubscriptionHelper.emitResult(result.getValue(), this.emitter);
    }
}
