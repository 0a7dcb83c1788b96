package o;

import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

/**
 * Builds the payment picker from the loaded cards. A required amount of 0 sets the last list flag.
 */
final class CardListCallback implements CardListListener {

    final CardListClickListener clickListener;

    CardListCallback(CardListClickListener base) {
        this.clickListener = base;
    }

    @Override
    public void onCardList(ArrayList<CardListResult.CardObject> cards) {
        boolean onlyStarbucksCard = (clickListener.fragment.requiredAmount == 0);
        ArrayList<PaymentMethodItem> dates = OrderUtil.buildPaymentMethodList(
                clickListener.fragment.getContext(), clickListener.fragment.creditCards,
                cards, false, onlyStarbucksCard);
        DialogUtil.showPaymentMethodPicker((BaseActivity)clickListener.fragment.getActivity(), dates,
                clickListener.fragment.selectedCardIndex,
                new CardItemClickListener(this, dates));
    }
}
