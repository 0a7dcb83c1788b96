/*
 * Makes the back button act exactly like the continue button by clicking tvBack for it.
 */
package o;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private AddCardSuccessFragment listener;

    BackClickListener(AddCardSuccessFragment fragment) {
        this.listener = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.listener.tvBack.callOnClick();
    }
}
