/*
 * Dismisses the payment fragment's dialog when the toolbar's close action fires, through the
 * dialog action callback interface.
 */
package app;

/**
 * on close listener for toolbar
 */
final class PaymentCloseListener implements o.DialogActionListener {
    private PaymentWebViewFragment fragment;

    PaymentCloseListener(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.getDialog().dismiss();
    }
}
