/*
 * Applies the amount option picked in the dialog to the bottom sheet. Option 0 immediately sets
 * the amount field and amount to the source card's full balance. Any other option opens a custom
 * amount dialog, and its callback later stores the typed value. In both paths selectedAmountOption
 * changes only together with the amount.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import app.AmountCallback;

import android.view.View;

final class AmountOptionClickListener implements View.OnClickListener {
    final AmountClickListener parent;

    AmountOptionClickListener(AmountClickListener amountClick) {
        this.parent = amountClick;
    }

    @Override
    public final void onClick(View v) {
        // Unboxes the view's tag, so a view whose tag is not an Integer would throw here.
        final int option = (int)v.getTag();
        if (option == 0) {
            parent.owner.amountEdit.setText(CardUtils.balanceText(parent.owner.fromCard, parent.owner.getContext()));
            parent.owner.amount = parent.owner.fromCard.getBalance();
            parent.owner.selectedAmountOption = option;
            return;
        }
        // For a custom amount nothing on the sheet changes until onAmountEntered runs; the
        // currency comes from the source card.
        DialogHelper.showCustomAmountDialog((BaseActivity) parent.owner.getActivity(), "TRANSFER", parent.owner.fromCard.getCurrency(), new AmountCallback() {
            private AmountOptionClickListener optionClick = AmountOptionClickListener.this;

            @Override
            public final void onAmountEntered(double enteredAmount) {
                optionClick.parent.owner.amountEdit.setText(CardUtils.formatBalance(enteredAmount, optionClick.parent.owner.getContext()));
                optionClick.parent.owner.amount = enteredAmount;
                // Records the option that was tapped, captured from the enclosing onClick.
                optionClick.parent.owner.selectedAmountOption = option;
            }
        });
    }

}
