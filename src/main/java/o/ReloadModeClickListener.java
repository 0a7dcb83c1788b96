/*
 * Opens the reload-mode picker for the sheet's reload field. On a tap, a static helper is first
 * resolved by reflection and run on the field and its input layout. A two-row dialog then offers
 * monthly and falls-below, with the sheet's reloadMode preselected. The chosen row sets reloadMode
 * and isMonthly, updates the field text, and shows or hides the balance-below row. Any throwable
 * on the way is rethrown unchecked.
 */
package o;

import java.lang.Throwable;

import com.google.android.material.textfield.TextInputLayout;
import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import android.media.AudioTrack;
import android.view.Gravity;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;


final class ReloadModeClickListener implements View.OnClickListener
{
    final AutoReloadBottomSheet sheet;
    
    ReloadModeClickListener(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    public final void onClick(final View view) {
        try {
            final CustomEditText editText = this.sheet.reloadEditText;
            final TextInputLayout inputLayout = this.sheet.reloadInputLayout;
            // The field helper is resolved reflectively; the Method is cached under a fixed key.
            try {
                final Object[] args = {editText, inputLayout};
                // The cache key is shared with the two amount pickers, so the Method is resolved
                // once by whichever of them runs first.
                Object method = Reflect.methodCache.get(132376968);
                if (method == null) {
                    final int i = 32 - Gravity.getAbsoluteGravity(0, 0);
                    final float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) Reflect.loadClass(i, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                            (char) (15001 - (android.os.Process.myPid() >> 22))))
                            .getMethod("getDrawableState", CustomEditText.class,
                            TextInputLayout.class);
                    Reflect.methodCache.put(132376968, method);
                }
                ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                // The target's own exception arrives wrapped by Method.invoke; its cause is
                // rethrown so callers see the original, and a failure with no cause is rethrown as
                // is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final ArrayList<java.lang.String> list = new ArrayList<java.lang.String>();
            // Row order fixes the meaning of the tag: 0 is monthly and 1 is falls below, matching
            // the reloadMode values checked below.
            list.add(0, this.sheet.getString(R.string.pay_auto_reload_monthly));
            list.add(1, this.sheet.getString(R.string.pay_auto_reload_falls_below));
            final ReloadModeClickListener listener = this;
            DialogHelper.showTextDialog((BaseActivity)this.sheet.getActivity(), null, list, this.sheet.reloadMode, new View.OnClickListener() {
                public final void onClick(final View view) {
                    final int intValue = (int)view.getTag();
                    // reloadMode is stored before the branch, so the picked row is preselected
                    // next time.
                    listener.sheet.reloadMode = intValue;
                    // Monthly hides the balance-below row, since that amount is not used when the
                    // reload is monthly.
                    if (listener.sheet.reloadMode == 0) {
                        final AutoReloadBottomSheet sheet = listener.sheet;
                        sheet.isMonthly = true;
                        sheet.reloadEditText.setText((java.lang.CharSequence)sheet.getString(R.string.pay_auto_reload_monthly));
                        listener.sheet.balanceBelowLayout.setVisibility(View.GONE);
                    }
                    else {
                        final AutoReloadBottomSheet sheet2 = listener.sheet;
                        // Any tag other than 0 is treated as falls below and brings the
                        // balance-below row back.
                        sheet2.isMonthly = false;
                        sheet2.reloadEditText.setText((java.lang.CharSequence)sheet2.getString(R.string.pay_auto_reload_falls_below));
                        listener.sheet.balanceBelowLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (final Throwable thrown) {
            // onClick declares no checked exceptions, so sneakyThrow rethrows a checked throwable
            // from the reflective call without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
