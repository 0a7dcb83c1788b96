package o;

import android.view.View;

/**
 * Closes the sheet when the area outside its content is tapped.
 */
final class DismissClickListener implements View.OnClickListener {
    private TransferBottomSheet owner;

    DismissClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getDialog().dismiss();
    }
}
