package o;

/**
 * Callback for the loaded cards.
 */
public interface CardListCallback {
    /**
     * Receives the loaded cards.
     *
     * @param cardlist the loaded cards
     */
    void onCardsLoaded(java.util.ArrayList<com.jaldara.revamp.net.result.CardListResult.CardObject> cardlist);
}
