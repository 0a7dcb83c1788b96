/*
 * Checked-change handler that hides the terms error layout as soon as the terms checkbox becomes
 * checked; unchecking the box leaves the error layout's visibility untouched.
 */
package o;

import android.view.View;
import android.widget.CompoundButton;

final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private SignUpFragment owner;

    CheckedVisibilityListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.termsErrorLayout.setVisibility(View.GONE);
        }
    }
}
