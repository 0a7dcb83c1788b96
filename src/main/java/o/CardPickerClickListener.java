/*
 * Opens the card list dialog for the destination field, passing the sheet's cards and its current
 * index. The selection callback stores the new index and then calls selectCard, which updates the
 * destination field, hint, image and toCard.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import android.view.View;

final class CardPickerClickListener implements View.OnClickListener {

    private final TransferBottomSheet owner;

    CardPickerClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Captured so the anonymous callback can reach owner.
        final CardPickerClickListener click = this;

        DialogHelper.showCardListDialog((BaseActivity)owner.getActivity(), owner.cards, owner.selectedCardIndex, new CardSelectionListener() {
            @Override
            public final void onCardSelected(com.jaldara.revamp.net.result.CardListResult.CardObject card, int index) {
                click.owner.selectedCardIndex = index;
                click.owner.selectCard(card);
            }
        });
    }
}
