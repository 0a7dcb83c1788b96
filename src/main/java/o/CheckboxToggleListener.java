/*
 * Click handler with the same effect as AgreementCheckboxListener: each tap reverses the checked
 * state of the owner's terms checkbox.
 */
package o;

import android.view.View;

final class CheckboxToggleListener implements View.OnClickListener {
    private SignUpFragment owner;

    CheckboxToggleListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.termsCheckBox.setChecked(!owner.termsCheckBox.isChecked());
    }
}
