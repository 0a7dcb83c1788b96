/*
 * Receives the refreshed cards and opens a single-choice payment picker built from the fragment's
 * credit cards plus those cards, preselecting selectedCardIndex.
 */
package o;

import app.PaymentMethodItem;

import common.BaseActivity;

import app.DialogHelper;

import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

/**
 * Builds the payment picker from the loaded cards. A required amount of 0 sets the last list flag.
 */
final class OrderPaymentCardListCallback implements ResultCallback<ArrayList<CardListResult.CardObject>> {

    final OrderPaymentCardListClickListener clickListener;

    OrderPaymentCardListCallback(OrderPaymentCardListClickListener base) {
        this.clickListener = base;
    }

    @Override
    public void onResult(ArrayList<CardListResult.CardObject> cards) {
        // True only when requiredAmount is exactly 0; it goes to buildPaymentMethodList as its
        // last argument.
        boolean onlyStarbucksCard = (clickListener.fragment.requiredAmount == 0);
        ArrayList<PaymentMethodItem> dates = OrderUtil.buildPaymentMethodList(
                clickListener.fragment.getContext(), clickListener.fragment.creditCards,
                cards, false, onlyStarbucksCard);
        // The same list goes to the dialog and to the item listener, so a tapped index maps back
        // to the entry that was shown.
        DialogHelper.showListDialog((BaseActivity)clickListener.fragment.getActivity(), dates,
                clickListener.fragment.selectedCardIndex,
                new CardItemClickListener(this, dates));
    }
}
