/*
 * Dismisses the auto reload bottom sheet's dialog when the close view is tapped, using the sheet
 * given at construction.
 */
package o;

import android.view.View;

final class AutoReloadBottomSheetCloseClickListener implements View.OnClickListener
{
    private AutoReloadBottomSheet sheet;
    
    AutoReloadBottomSheetCloseClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        this.sheet.getDialog().dismiss();
    }
}
