/*
 * Opens a PaymentDetailFragment for a tapped credit card, passing the card's nickname, id and
 * full-verification flag as arguments, and adds it through the hosting MainActivity.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CreditCardListResult;

final class CardClickListener implements CreditCardAdapter.OnCardClickListener {
    private PaymentMethodsFragment fragment;

    CardClickListener(PaymentMethodsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCardClick(CreditCardListResult.CreditCard card) {
        Fragment removefrag = new PaymentDetailFragment();
        Bundle args = new Bundle();
        args.putString("CardName", card.getNickname());
        args.putString("BindingId", card.getId());
        args.putBoolean("isFullyVerify", card.isFullyVerify());
        // Arguments are attached before the fragment is added. The host must be a MainActivity, or
        // the cast on the next line throws ClassCastException.
        removefrag.setArguments(args);
        ((MainActivity) fragment.getActivity()).addFragment(removefrag);
    }
}
