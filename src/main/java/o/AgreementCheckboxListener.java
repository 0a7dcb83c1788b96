/*
 * Click handler that inverts the owning sign-up form's terms checkbox on each tap of the view it
 * is attached to.
 */
package o;

import android.view.View;

final class AgreementCheckboxListener implements View.OnClickListener {
    private SignUpFragment owner;

    AgreementCheckboxListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.termsCheckBox.setChecked(!owner.termsCheckBox.isChecked());
    }
}
