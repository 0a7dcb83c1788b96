/*
 * Handles the OK action of the overtime dialog by opening the payment bottom sheet with the order
 * total, the same step checkout takes without the warning.
 */
package o;

import common.BaseActivity;

final class OvertimeDialogListener implements DialogButtonListener {

    private OrderConfirmFragment fragment;

    OvertimeDialogListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        OrderPaymentBottomSheet.show((BaseActivity) this.fragment.getActivity(), this.fragment.orderCalculateResult.getData().getTotalAmount());
    }
}
