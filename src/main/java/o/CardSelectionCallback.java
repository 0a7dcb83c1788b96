package o;

final class CardSelectionCallback implements ApiCallback   {
  private CardSelectionDialog dialog;

  CardSelectionCallback(CardSelectionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onResult(ApiResult result) {
    // Results that arrive after the dialog has detached are ignored.
    if (this.dialog.getActivity() == null)
      return;
    getErrorExceptionokhttp response = (getErrorExceptionokhttp) result;
    // Applied only on a positive result and only before the user opens the card list. The current
    // card is shown again without reloading its image.
    if (response != null && response.isWrapperType &&
      !this.dialog.selectionMade) {
      java.lang.String cardNumber = response.dispatchDisplayHint;
      java.lang.String serverTime = response.StreamCorruptedException.getServerTime();
      this.dialog.cards = setNextFocusForwardId.dispatchDisplayHint(this.dialog.cards, response.StreamCorruptedException, cardNumber, serverTime);
      this.dialog.selectCard(this.dialog.selectedCard, false);
    }
  }
}
