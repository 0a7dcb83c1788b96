package o;

/**
 * Stores a custom reload amount. The custom entry's index is kept and the amount is truncated, so
 * 450.75 becomes 450.
 */
final class ReloadAmountListener implements AmountInputListener {

    private int amountIndex;
    private AmountOptionClickListener optionListener;

    ReloadAmountListener(AmountOptionClickListener listener, int index) {
        this.optionListener = listener;
        this.amountIndex = index;
    }

    @Override
    public void onAmountInput(double selectedAmount) {
        optionListener.amountClick.fragment.selectedAmountIndex = amountIndex;
        optionListener.amountClick.fragment.amountEdit.setText(CardUtil.formatPrice(selectedAmount,
                optionListener.amountClick.fragment.getContext()).replace("---", ""));
        optionListener.amountClick.fragment.selectedAmount = (int)selectedAmount;
    }
}
