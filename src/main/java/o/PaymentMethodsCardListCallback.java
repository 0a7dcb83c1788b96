/*
 * Handles the credit card list reply for the payment methods screen. If the fragment is still
 * attached, it hides the loading indicator and shows the error message on failure. On success it
 * puts the cards into the fragment's adapter and decides whether the add-card area and the card
 * list are shown: with at least minCardCount cards only the list shows, with fewer both show, and
 * with no cards only the add-card area shows.
 */
package o;

import common.BaseActivity;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CreditCardListResult;

final class PaymentMethodsCardListCallback implements ApiCallback {
    private PaymentMethodsFragment fragment;

    PaymentMethodsCardListCallback(PaymentMethodsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void onResult(ApiResult response) {
        // A detached fragment has no activity, so the reply is dropped without touching any view.
        if (fragment.getActivity() == null)
            return;


        ((BaseActivity) fragment.getActivity()).hideLoading();

        if (fragment.getActivity() != null)
            ((BaseActivity) fragment.getActivity()).hideLoading();


        // The cast assumes the reply belongs to a credit card list request.
        final CreditCardListResponse cardListResponse = (CreditCardListResponse) response;

        if (cardListResponse != null) {
            if (!cardListResponse.success) {
                MainActivity activity = (MainActivity) fragment.getActivity();
                try {
                    PopupDialogs.showError(activity, cardListResponse.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (cardListResponse.result != null) {
                    // An empty list only switches the views. The adapter keeps the cards it had
                    // before.
                    if (cardListResponse.result.getData().getCreditCards().size() > 0) {
                        java.util.ArrayList<CreditCardListResult.CreditCard> creditCardList = cardListResponse.result.getData().getCreditCards();
                        fragment.adapter.cards = creditCardList;
                        fragment.adapter.notifyDataSetChanged();
                        // For example, with minCardCount 3, three cards hide the add-card area and
                        // two cards leave it visible under the list.
                        if (creditCardList.size() >= fragment.minCardCount) {
                            fragment.addCardLayout.setVisibility(View.GONE);
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.addCardLayout.setVisibility(View.VISIBLE);
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.addCardLayout.setVisibility(View.VISIBLE);
                        fragment.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
