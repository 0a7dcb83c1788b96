/*
 * Dialog action listener that dismisses the web dialog's underlying Dialog when the action fires.
 */
package o;

final class DismissCallback implements DialogActionListener {
    private WebDialog subject;

    DismissCallback(WebDialog paymentWebviewFragment) {
        this.subject = paymentWebviewFragment;
    }

    @Override
    public final void onAction() {
        this.subject.getDialog().dismiss();
    }
}
