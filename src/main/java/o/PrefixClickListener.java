/*
 * Opens a salutation picker built from the fragment's salutations plus a trailing no_select entry,
 * and stores the tapped position. Tapping the last entry clears the prefix field and marks that no
 * salutation is chosen.
 */
package o;

import app.DialogHelper;

import android.view.View;

import com.jaldara.ph.R;

import java.util.ArrayList;

final class PrefixClickListener implements View.OnClickListener
{
    final PersonalInfoFragment fragment;
    
    PrefixClickListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < this.fragment.salutations.size(); ++i) {
            list.add((Object)this.fragment.salutations.get(i).getName());
        }
        // The extra entry sits after all salutations, so its position equals salutations.size().
        list.add((Object)this.fragment.getString(R.string.no_select));
        DialogHelper.showTextDialog(this.fragment.getActivity(), this.fragment.getString(R.string.signup_member_prefix), (ArrayList)list, this.fragment.prefixIndex, new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final int intValue = (int)view.getTag();
                // prefixIndex keeps the raw row position, including the no_select row, and the
                // dialog receives it as its current position on the next open.
                PrefixClickListener.this.fragment.prefixIndex = intValue;
                // With 3 salutations the list has 4 rows. Tapping row 3 empties the field and sets
                // salutationIndex to -1, while tapping row 1 shows the second name and sets
                // salutationIndex to 1.
                if (intValue == list.size() - 1) {
                    PrefixClickListener.this.fragment.prefixEditText.setText((CharSequence)"");
                    PrefixClickListener.this.fragment.salutationIndex = -1;
                }
                else {
                    PrefixClickListener.this.fragment.prefixEditText.setText((CharSequence)list.get(intValue));
                    PrefixClickListener.this.fragment.salutationIndex = intValue;
                }
            }
        });
    }
}
