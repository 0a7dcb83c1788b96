/*
 * Receives the balance lookup started in CardSelectionDialog.onCreateView and refreshes the shown
 * card with it.
 */
package o;

final class CardSelectionCallback implements ApiCallback   {
  private CardSelectionDialog dialog;

  CardSelectionCallback(CardSelectionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onResult(ApiResult result) {
    // Drops the result once the fragment no longer has an activity.
    if (this.dialog.getActivity() == null)
      return;
    CardDetailResponse response = (CardDetailResponse) result;
    // Applied only on a successful response and only while the user has not picked a card;
    // selectCard gets false so the card image is not reloaded.
    if (response != null && response.success &&
      !this.dialog.selectionMade) {
      java.lang.String cardNumber = response.cardNumber;
      java.lang.String serverTime = response.result.getServerTime();
      this.dialog.cards = CardUtils.updateBalance(this.dialog.cards, response.result, cardNumber, serverTime);
      this.dialog.selectCard(this.dialog.selectedCard, false);
    }
  }
}
