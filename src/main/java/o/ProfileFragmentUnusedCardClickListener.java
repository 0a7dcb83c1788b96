/*
 * Opens UnusedCardFragment with the card number and balance last stored on ProfileFragment by the
 * card-info callback.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

final class ProfileFragmentUnusedCardClickListener implements View.OnClickListener {
    private ProfileFragment profileFragment = null;

    ProfileFragmentUnusedCardClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.profileFragment.getActivity() != null) {
            Fragment v = new UnusedCardFragment();
            Bundle bundle = new Bundle();
            // The values are read at click time, so a fetch that has not finished or has failed
            // passes "" and 0.0.
            bundle.putString("cardNumber", this.profileFragment.cardNumber);
            bundle.putDouble("cardBalance", this.profileFragment.cardBalance);
            v.setArguments(bundle);
            ((MainActivity) this.profileFragment.getActivity()).addFragment(v);
        }
    }
}
