package app;

import com.jaldara.revamp.net.result.CardListResult.CardObject;

/**
 * Taps on the pages of the scan-and-pay card pager.
 */
public interface CardActionListener {
    void onCardSelected(CardObject cardObject);

    void onPayClicked(CardObject cardObject);

    void onAddCardClicked();
}
