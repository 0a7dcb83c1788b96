/*
 * Receives the add-card API reply and passes it to PayAddCardFragment.handleAddCardResult,
 * dropping the reply when the fragment no longer has an activity.
 */
package o;

final class PayAddCardFragmentAddCardCallback implements ApiCallback {
    private PayAddCardFragment fragment;

    PayAddCardFragmentAddCardCallback(PayAddCardFragment evaluator) {
        fragment = evaluator;
    }

    @Override
    public final void onResult(ApiResult response) {
        if (fragment.getActivity() == null) {
            return;
        }
        PayAddCardFragment.handleAddCardResult(fragment, response);
    }
}
