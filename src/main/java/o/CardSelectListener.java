package o;

final class CardSelectListener implements CardSelectionListener {
    private CardListDialog dispatchDisplayHint;

    CardSelectListener(CardListDialog dialog) {
        this.dispatchDisplayHint = dialog;
    }

    /**
     * The outer listener is optional; the dialog is dismissed after every selection whether or not
     * one is set.
     */
    @Override
    public final void onCardSelected(com.jaldara.revamp.net.result.CardListResult.CardObject cardObject, int i) {
        if (this.dispatchDisplayHint.ArrayList != null) {
            this.dispatchDisplayHint.ArrayList.onCardSelected(cardObject, i);
        }
        this.dispatchDisplayHint.getDialog().dismiss();
    }
}
