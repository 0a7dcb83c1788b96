/*
 * Opens the payment methods screen when its row is tapped.
 */
package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class ProfileFragmentPaymentMethodClickListener implements View.OnClickListener {
    private ProfileFragment profileFragment = null;

    ProfileFragmentPaymentMethodClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without an attached activity the tap is ignored, and the cast assumes the host is a
        // MainActivity.
        if (this.profileFragment.getActivity() != null) {
            ((MainActivity) this.profileFragment.getActivity()).addFragment(new PaymentMethodsFragment());
        }
    }
}
