/*
 * The retry button of an order alert. It resubmits the order with confirm set to true.
 */
package o;

final class ReloadCallback implements DialogButtonListener {
    private OrderPaymentFragment fragment;

    ReloadCallback(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.submitPayment(true);
    }
}
