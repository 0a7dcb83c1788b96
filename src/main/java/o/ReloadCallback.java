package o;

/**
 * Resubmits with confirm set after the user accepts an order error prompt.
 */
final class ReloadCallback implements OnConfirmListener {
    private OrderPaymentFragment fragment;

    ReloadCallback(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.submitPayment(true);
    }
}
