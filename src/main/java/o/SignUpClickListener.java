/*
 * Click listener for the sign-up button; it holds the fragment, but onClick has an empty body.
 */
package o;

import android.view.View;

final class SignUpClickListener implements View.OnClickListener {
   private PreRegistrationFragment fragment;

   SignUpClickListener(PreRegistrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
   }
}
