package app;

/**
 * on close listener for toolbar
 */
final class PaymentCloseListener implements ToolbarClickListener {
    private PaymentWebViewFragment fragment;

    PaymentCloseListener(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        fragment.getDialog().dismiss();
    }
}
