/*
 * Reacts to a tap in the amount picker that OrderPaymentAmountClickListener opens: a preset entry
 * updates the fragment's selected index, amount text and selected amount, while the final entry
 * opens a custom amount dialog in the selected card's currency.
 */
package o;

import app.DialogHelper;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

import java.util.ArrayList;

/**
 * Handles a tap in the reload amount picker. The tag holds the entry index.
 */
final class OrderPaymentAmountOptionClickListener implements View.OnClickListener {

    private ArrayList items;
    final OrderPaymentAmountClickListener amountClick;

    OrderPaymentAmountOptionClickListener(OrderPaymentAmountClickListener base, ArrayList items) {
        this.amountClick = base;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to Integer and unboxed, so a null tag throws NullPointerException.
        int amountIndex = (int)v.getTag();
        // The last entry opens the custom amount input.
        if(amountIndex == items.size() - 1) {
            DialogHelper.showCustomAmountDialog(
                    (MainActivity)amountClick.fragment.getActivity(), "RELOAD",
                    amountClick.fragment.selectedCard.getCurrency(),
                    new ReloadAmountListener(this, amountIndex));
        } else {
            // Here the index equals the amountOptions index: with three options, entries 0 to 2
            // land here and entry 3 is the custom one.
            amountClick.fragment.selectedAmountIndex = amountIndex;
            amountClick.fragment.amountEdit.setText(CardUtils.formatBalance(
                    amountClick.fragment.amountOptions[amountIndex], amountClick.fragment.getContext()).replace("---", ""));
            amountClick.fragment.selectedAmount = amountClick.fragment.amountOptions[amountIndex];
        }
    }
}
