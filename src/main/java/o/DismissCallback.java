package o;

final class DismissCallback implements OnCloseListener {
    private PaymentWebViewFragment subject;

    DismissCallback(PaymentWebViewFragment paymentWebviewFragment) {
        this.subject = paymentWebviewFragment;
    }

    @Override
    public final void onClose() {
        this.subject.getDialog().dismiss();
    }
}
