/*
 * Switches the field's password masking each time onComplete fires, so repeated calls alternate
 * between hidden and shown text.
 */
package o;

import android.text.method.PasswordTransformationMethod;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

final class SignUpPasswordVisibilityToggle implements CompletionListener {
    private SignUpFragment owner;
    private CustomEditText editText;

    SignUpPasswordVisibilityToggle(SignUpFragment owner, CustomEditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onComplete() {
        // A non-null transformation means the text is masked; clearing it shows plain text with
        // the password_off icon, and restoring it shows password_hide.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_off, 0);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_hide, 0);
        }
    }
}
