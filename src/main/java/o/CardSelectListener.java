package o;

final class CardSelectListener implements SqlTimestampTypeAdapter1 {
    private pushHeadersLaterokhttp dispatchDisplayHint;

    CardSelectListener(pushHeadersLaterokhttp dialog) {
        this.dispatchDisplayHint = dialog;
    }

    /**
     * The outer listener is optional; the dialog is dismissed after every selection whether or not
     * one is set.
     */
    @Override
    public final void dispatchDisplayHint(com.jaldara.revamp.net.result.CardListResult.CardObject cardObject, int i) {
        if (this.dispatchDisplayHint.ArrayList != null) {
            this.dispatchDisplayHint.ArrayList.dispatchDisplayHint(cardObject, i);
        }
        this.dispatchDisplayHint.getDialog().dismiss();
    }
}
