/*
 * Dialog action that dismisses the dialog of the PaymentDialog given at construction each time
 * onAction runs.
 */
package o;

final class DismissListener implements DialogActionListener {
    private PaymentDialog fragment;

    DismissListener(PaymentDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        this.fragment.getDialog().dismiss();
    }
}
