/*
 * Opens the payment picker on click: it refreshes the fragment's card list and lets
 * OrderPaymentCardListCallback show the result.
 */
package o;

import common.BaseActivity;

import android.view.View;

final class OrderPaymentCardListClickListener implements View.OnClickListener {
    final OrderPaymentFragment fragment;

    OrderPaymentCardListClickListener(OrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // No picker opens while cardList is null.
        if(fragment.cardList != null) {
            // Passing this lets the callback reach the fragment through clickListener.fragment.
            CardUtils.dispatchRefresh(fragment.cardList, (BaseActivity) fragment.getActivity(),
                    new OrderPaymentCardListCallback(this));
        }
    }
}
