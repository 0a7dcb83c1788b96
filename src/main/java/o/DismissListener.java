package o;

final class DismissListener implements OnCloseListener {
    private PaymentDialog fragment;

    DismissListener(PaymentDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {
        this.fragment.getDialog().dismiss();
    }
}
