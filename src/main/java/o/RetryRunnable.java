/*
 * Picks a default payment method once both lists have loaded. If the first card in cardList is
 * active, that card is selected and its balance refreshed. Otherwise the first verified credit
 * card is chosen, or the e-wallet when there is none.
 */
package o;

final class RetryRunnable implements Runnable {

    private OrderPaymentFragment fragment;

    RetryRunnable(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // cardList must hold at least one card; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if(fragment.cardList.get(0).isActivate()) {
            fragment.selectedCard = fragment.cardList.get(0);
            fragment.refreshCardBalance(fragment.selectedCard);
        } else if(fragment.creditCards.size() > 0) {
            fragment.selectCreditCard(fragment.creditCards.get(0));
        } else {
            fragment.selectEwallet();
        }
    }
}
