/*
 * Dismisses the auto reload bottom sheet's dialog when the cancel view is tapped, using the sheet
 * given at construction.
 */
package o;

import android.view.View;

final class AutoReloadBottomSheetCancelClickListener implements View.OnClickListener
{
    private AutoReloadBottomSheet sheet;
    
    AutoReloadBottomSheetCancelClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        this.sheet.getDialog().dismiss();
    }
}
