package o;

import android.view.View;

final class CardListClickListener implements View.OnClickListener {
    final OrderPaymentFragment fragment;

    CardListClickListener(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // No picker opens while cardList is null.
        if(fragment.cardList != null) {
            CardUtil.loadCards(fragment.cardList, (BaseActivity) fragment.getActivity(),
                    new CardListCallback(this));
        }
    }
}
