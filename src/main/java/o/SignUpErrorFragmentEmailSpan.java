/*
 * Makes the email text in the sign-up error description clickable, and passes that address to
 * AppUtils.sendEmail when it is tapped.
 */
package o;

import app.AppUtils;

import androidx.fragment.app.FragmentActivity;
import android.text.style.ClickableSpan;
import android.view.View;

final class SignUpErrorFragmentEmailSpan extends ClickableSpan {
   private SignUpErrorFragment fragment;
   private java.lang.String email;

   SignUpErrorFragmentEmailSpan(SignUpErrorFragment fragment, java.lang.String email) {
      super();
      this.fragment = fragment;
      this.email = email;
   }

   public final void onClick(View view) {
      // The activity is read at click time rather than stored, so it reflects the fragment's
      // current attachment.
      FragmentActivity activity = this.fragment.getActivity();
      java.lang.String address = this.email;
      AppUtils.sendEmail(activity, "", address, address);
   }
}
