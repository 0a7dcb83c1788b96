package o;

final class DismissListener implements OnCloseListener {
    private PaymentWebViewFragment fragment;

    DismissListener(PaymentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {
        this.fragment.getDialog().dismiss();
    }
}
