package o;

final class DismissCallback implements OnCloseListener {
    private WebDialog subject;

    DismissCallback(WebDialog paymentWebviewFragment) {
        this.subject = paymentWebviewFragment;
    }

    @Override
    public final void onClose() {
        this.subject.getDialog().dismiss();
    }
}
