/*
 * Opens the amount picker for the balance-below field of an AutoReloadBottomSheet. On a tap, a
 * static helper is first resolved by reflection and run on the field and its input layout. A list
 * dialog then shows the sheet's thresholdValues, with the sheet's amountPickerIndex preselected.
 * When the user picks a row, the sheet's index, field text and selectedAmount are updated. Any
 * throwable on the way is rethrown unchecked.
 */
package o;

import java.lang.Throwable;

import com.google.android.material.textfield.TextInputLayout;
import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;


final class AmountPickerClickListener implements View.OnClickListener
{
    /**
     * Owning sheet; this listener reads its balance-below views and thresholdValues and writes
     * amountPickerIndex and selectedAmount back into it.
     */
    final AutoReloadBottomSheet sheet;
    
    AmountPickerClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        try {
            final CustomEditText editText = this.sheet.balanceBelowEditText;
            final TextInputLayout inputLayout = this.sheet.balanceBelowInputLayout;
            // The field helper is resolved reflectively; the Method is cached under a fixed key.
            try {
                final Object[] args = {editText, inputLayout};
                // ReloadModeClickListener and ThresholdClickListener use the same key, so
                // whichever picker is tapped first resolves the Method and the others reuse the
                // cached one.
                Object method = Reflect.methodCache.get(132376968);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0', 0) + 33,
                            Color.argb(0, 0, 0, 0) + 11, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15001)))
                            .getMethod("getDrawableState", CustomEditText.class,
                            TextInputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, so rethrowing its cause surfaces the original; a
                // lookup or access failure with no cause is rethrown unchanged.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Labels are built in array order, so row i of the dialog matches thresholdValues[i];
            // with the default array the rows read 300, 500 and 1000, formatted, with any "---"
            // removed.
            final ArrayList<java.lang.String> list = new ArrayList<java.lang.String>();
            for (int i = 0; i < this.sheet.thresholdValues.length; ++i) {
                list.add(CardUtils.formatBalance(this.sheet.thresholdValues[i], this.sheet.getContext()).replace("---", ""));
            }
            final AmountPickerClickListener listener = this;
            DialogHelper.showTextDialog((BaseActivity)this.sheet.getActivity(), null, list, this.sheet.amountPickerIndex, new View.OnClickListener() {
                public final void onClick(final View view) {
                    // The tag is used directly as an index into thresholdValues; picking the
                    // second row gives 1, so amountPickerIndex becomes 1 (preselected next time),
                    // the field shows 500 and selectedAmount becomes 500.
                    final int intValue = (int)view.getTag();
                    listener.sheet.amountPickerIndex = intValue;
                    listener.sheet.balanceBelowEditText.setText((java.lang.CharSequence)CardUtils.formatBalance(listener.sheet.thresholdValues[intValue], listener.sheet.getContext()).replace("---", ""));
                    listener.sheet.selectedAmount = listener.sheet.thresholdValues[intValue];
                }
            });
        } catch (final Throwable thrown) {
            // onClick declares no checked exceptions, so sneakyThrow lets a checked throwable from
            // the reflective call propagate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
