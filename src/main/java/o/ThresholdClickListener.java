/*
 * Opens the amount picker for the sheet's balance-add field. On a tap, a static helper is first
 * resolved by reflection and run on the field and its input layout. A list dialog then shows
 * thresholdValues, with the sheet's reloadModeIndex preselected. The picked row updates that
 * index, the field text and selectedThreshold, which is later sent as the reload amount. Any
 * throwable on the way is rethrown unchecked.
 */
package o;

import java.lang.Throwable;

import com.google.android.material.textfield.TextInputLayout;
import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;


final class ThresholdClickListener implements View.OnClickListener
{
    final AutoReloadBottomSheet sheet;
    
    ThresholdClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        try {
            final CustomEditText editText = this.sheet.balanceAddEditText;
            final TextInputLayout inputLayout = this.sheet.balanceAddInputLayout;
            // The field helper is resolved reflectively; the Method is cached under a fixed key.
            try {
                final Object[] args = {editText, inputLayout};
                // All three picker listeners share this key, so the Method resolved here may
                // already be cached by another picker.
                Object method = Reflect.methodCache.get(132376968);
                if (method == null) {
                    final int offset = 31 - TextUtils.lastIndexOf("", '0', 0, 0);
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) Reflect.loadClass(offset,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                            (char) (15001 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getMethod("getDrawableState", CustomEditText.class,
                            TextInputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                // The cause of an exception from Method.invoke is the target's own throwable, so
                // it is rethrown instead of the wrapper; a failure with no cause is rethrown
                // unchanged.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Row i is thresholdValues[i], formatted with any "---" removed; the default rows are
            // 300, 500 and 1000.
            final ArrayList<java.lang.String> list = new ArrayList<java.lang.String>();
            for (int i = 0; i < this.sheet.thresholdValues.length; ++i) {
                list.add(CardUtils.formatBalance(this.sheet.thresholdValues[i], this.sheet.getContext()).replace("---", ""));
            }
            final ThresholdClickListener listener = this;
            // Preselection uses reloadModeIndex, which only this picker writes, so it stays
            // independent of the balance-below picker's amountPickerIndex.
            DialogHelper.showTextDialog((BaseActivity)this.sheet.getActivity(), null, list, this.sheet.reloadModeIndex, new View.OnClickListener() {
                public final void onClick(final View view) {
                    // The tag is the row position; picking the third row gives 2, so
                    // reloadModeIndex becomes 2, the field shows 1000 and selectedThreshold
                    // becomes 1000.
                    final int intValue = (int)view.getTag();
                    listener.sheet.reloadModeIndex = intValue;
                    listener.sheet.balanceAddEditText.setText((java.lang.CharSequence)CardUtils.formatBalance(listener.sheet.thresholdValues[intValue], listener.sheet.getContext()).replace("---", ""));
                    listener.sheet.selectedThreshold = listener.sheet.thresholdValues[intValue];
                }
            });
        } catch (final Throwable thrown) {
            // onClick declares no checked exceptions, so sneakyThrow lets a checked throwable from
            // the reflective call escape without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
