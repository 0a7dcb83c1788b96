/*
 * Flips the fragment's receive checkbox on each click.
 */
package o;

import android.view.View;

final class OptOutClickListener implements View.OnClickListener
{
    private PersonalInfoFragment fragment;
    
    OptOutClickListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Negating the current state makes every click a toggle, so two clicks restore the
        // original value.
        this.fragment.receiveCheckBox.setChecked(!this.fragment.receiveCheckBox.isChecked());
    }
}
