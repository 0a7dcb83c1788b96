/*
 * Handles a click on the card field of a CardSelectionDialog. It records that the user acted, then
 * hands the dialog's cards and selectedIndex to CardUtils.refreshAndDispatch with two callbacks
 * that write results back into the dialog.
 */
package o;

import common.BaseActivity;
import android.view.View;

import com.jaldara.revamp.net.result.CardListResult;

import java.util.ArrayList;

final class CardListClickListener implements View.OnClickListener {
  final CardSelectionDialog dialog;

  CardListClickListener(CardSelectionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    CardListClickListener listener = this;
    // Set first so a late balance response in CardSelectionCallback, which checks this flag,
    // cannot overwrite the user's choice.
    this.dialog.selectionMade = true;
    CardUtils.refreshAndDispatch(this.dialog.cards, (BaseActivity)this.dialog.getActivity(), this.dialog.selectedIndex,
      new CardListCallback() {
      @Override
      public final void onCardsLoaded(ArrayList<CardListResult.CardObject> cards) {
        listener.dialog.cards = cards;
      }
    }, new CardSelectionListener() {
      @Override
      public final void onCardSelected(CardListResult.CardObject card, int index) {
        listener.dialog.selectCard(card, true);
        listener.dialog.selectedIndex = index;
      }
    });
  }
}
