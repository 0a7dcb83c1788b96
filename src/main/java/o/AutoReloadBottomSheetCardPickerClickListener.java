/*
 * Opens a text list of the sheet's fully verified cards by nickname. A picked row stores its index
 * as the sheet's cardIndex and shows that card as the selection.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import android.view.View;

import java.util.ArrayList;

final class AutoReloadBottomSheetCardPickerClickListener implements View.OnClickListener
{
    final AutoReloadBottomSheet sheet;
    
    AutoReloadBottomSheetCardPickerClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        // Names are added in the same order as fullyVerifiedCards, so a row's index maps straight
        // back to its card.
        final ArrayList<java.lang.String> list = new ArrayList<java.lang.String>();
        for (int i = 0; i < this.sheet.fullyVerifiedCards.size(); ++i) {
            list.add(this.sheet.fullyVerifiedCards.get(i).getNickname());
        }
        final AutoReloadBottomSheetCardPickerClickListener listener = this;
        // The current cardIndex is passed so the dialog marks the card chosen before.
        DialogHelper.showTextDialog((BaseActivity)this.sheet.getActivity(), null, list, this.sheet.cardIndex, new View.OnClickListener() {
            public final void onClick(final View view) {
                // Each row's tag holds its position in the list.
                final int intValue = (int)view.getTag();
                listener.sheet.cardIndex = intValue;
                listener.sheet.updateCardSelection(listener.sheet.fullyVerifiedCards.get(intValue));
            }
        });
    }
}
