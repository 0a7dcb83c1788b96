/*
 * Handles the pre-registration response for PreRegistrationFragment. Results are dropped once the
 * fragment has no activity. Otherwise the callback hides loading; a success with status 0 shows a
 * confirmation dialog and adds HomeFragment, and a failed result shows its message as an error.
 */
package o;

import android.view.View;

import app.HomeFragment;

import common.BaseActivity;

import com.jaldara.revamp.activity.MainActivity;

final class PreregCallback implements ApiCallback {
   private PreRegistrationFragment fragment;

   PreregCallback(PreRegistrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(ApiResult response) {
      // Without an activity, getString and the activity casts below cannot run, so the whole
      // result is skipped.
      if (this.fragment.getActivity() != null) {
         PreRegistrationResponse result = (PreRegistrationResponse)response;
         if (result != null) {
            PreRegistrationFragment current = this.fragment;
            if (current.getActivity() != null) {
               ((BaseActivity)current.getActivity()).hideLoading();
            }

            if (result.success) {
               // A successful result with any status other than 0 matches neither branch and shows
               // nothing.
               if (result.statusCode == 0) {
                  this.fragment.showDialog(this.fragment.getString(com.jaldara.ph.R.string.signup_prereg_title), this.fragment.getString(com.jaldara.ph.R.string.signup_prereg_desc), null);
                  // The host must be a MainActivity or the cast throws. The bottom navigation bar
                  // is made visible only when that field is non-null.
                  MainActivity activity = (MainActivity)this.fragment.getActivity();
                  activity.addFragment(new HomeFragment());
                  if (activity.bottomNavBar != null) {
                     activity.bottomNavBar.setVisibility(View.VISIBLE);
                  }

                  return;
               }
            } else {
               this.fragment.showError(result.message);
            }
         }

      }
   }
}
