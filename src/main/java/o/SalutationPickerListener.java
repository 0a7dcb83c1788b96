/*
 * Opens a single-choice text dialog listing the owner's salutation names plus a trailing "no
 * select" entry, with salutationSelectedIndex preselected. Each row's tag gives its index. The
 * trailing entry clears prefixEditText and sets salutationIndex to -1. Any other entry fills the
 * field with that name and stores its index in both index fields.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import android.view.View;

final class SalutationPickerListener implements View.OnClickListener {
    final SignUpFragment owner;

    SalutationPickerListener(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The list is rebuilt on every click, so it reflects the current salutations.
        final java.util.ArrayList arrayList = new java.util.ArrayList<>();
        for (int i = 0; i < this.owner.salutations.size(); i++) {
            arrayList.add(this.owner.salutations.get(i).getName());
        }
        arrayList.add(this.owner.getString(com.jaldara.ph.R.string.no_select));
        DialogHelper.showTextDialog((BaseActivity) this.owner.getActivity(), this.owner.getString(com.jaldara.ph.R.string.signup_member_prefix), arrayList, this.owner.salutationSelectedIndex, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each row's tag must be an Integer holding its position in arrayList.
                int intValue = ((java.lang.Integer) view.getTag()).intValue();
                // The index is stored even for the clear entry, so reopening the dialog preselects
                // "no select".
                owner.salutationSelectedIndex = intValue;
                // The last entry clears the selection.
                if (intValue == arrayList.size() - 1) {
                    owner.prefixEditText.setText("");
                    owner.salutationIndex = -1;
                    return;
                }
                owner.prefixEditText.setText((CharSequence) arrayList.get(intValue));
                owner.salutationIndex = intValue;
            }
        });
    }
}
