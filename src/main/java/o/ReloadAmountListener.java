/*
 * Applies a reload amount entered after an amount option was picked: it stores the option index,
 * shows the formatted amount and saves it as selectedAmount.
 */
package o;

import app.AmountCallback;

final class ReloadAmountListener implements AmountCallback {

    private int amountIndex;
    private OrderPaymentAmountOptionClickListener optionListener;

    ReloadAmountListener(OrderPaymentAmountOptionClickListener listener, int index) {
        this.optionListener = listener;
        this.amountIndex = index;
    }

    @Override
    public void onAmountEntered(double selectedAmount) {
        optionListener.amountClick.fragment.selectedAmountIndex = amountIndex;
        optionListener.amountClick.fragment.amountEdit.setText(CardUtils.formatBalance(selectedAmount,
                optionListener.amountClick.fragment.getContext()).replace("---", ""));
        // The cast truncates the fraction: 750.9 is stored as 750.
        optionListener.amountClick.fragment.selectedAmount = (int)selectedAmount;
    }
}
