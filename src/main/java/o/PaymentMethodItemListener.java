/*
 * Handles the row chosen in the reload payment method dialog. The row position is saved as
 * selectedPaymentIndex. An add row opens the payment methods screen, and a credit card row becomes
 * the reload card.
 */
package o;

import app.PaymentMethodItem;

import android.view.View;

import com.jaldara.revamp.GlobalClass;

import java.util.ArrayList;

final class PaymentMethodItemListener implements View.OnClickListener {

    private ArrayList dates;
    private PaymentMethodClickListener clickListener;

    PaymentMethodItemListener(PaymentMethodClickListener base, ArrayList dates) {
        this.clickListener = base;
        this.dates = dates;
    }

    @Override
    public void onClick(View v) {
        // The tag must be the row's Integer position in dates, the same list the dialog shows.
        int index = (int)v.getTag();
        clickListener.fragment.selectedPaymentIndex = index;
        PaymentMethodItem data = (PaymentMethodItem) dates.get(index);
        if(data.type == GlobalClass.PaymentMethodType.AddCreditCard) {
            clickListener.fragment.openAddCreditCard();
        } else if(data.type == GlobalClass.PaymentMethodType.CreditCard) {
            clickListener.fragment.updateReloadCard(CardUtils.findCreditCard(
                    data.id, clickListener.fragment.creditCards));
        } else {
            // Any other row type resets the reload to the e-wallet.
            clickListener.fragment.updateReloadCard(null);
        }
    }
}
