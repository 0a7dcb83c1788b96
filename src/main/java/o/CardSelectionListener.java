package o;

import com.jaldara.revamp.net.result.CardListResult;

/**
 * Receives the card chosen in the card picker and its index in the list.
 */
public interface CardSelectionListener {
    void onCardSelected(CardListResult.CardObject card, int index);
}
