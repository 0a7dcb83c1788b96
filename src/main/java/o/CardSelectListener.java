/*
 * Forwards a card selection to the owning dialog's listener, if one is set, and then dismisses
 * that dialog.
 */
package o;

final class CardSelectListener implements CardSelectionListener {
    private CardListDialog dialog;

    CardSelectListener(CardListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCardSelected(com.jaldara.revamp.net.result.CardListResult.CardObject cardObject, int i) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCardSelected(cardObject, i);
        }
        // Dismissal happens even when no listener is set.
        this.dialog.getDialog().dismiss();
    }
}
