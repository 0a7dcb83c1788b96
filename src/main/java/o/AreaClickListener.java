/*
 * Shows a picker of province names taken from the fragment's provinces list. When a row is tapped,
 * it stores that position as the chosen province, writes the name into the area field, and clears
 * both the district field and the district index. It then calls a static helper on the area field
 * and its layout. The helper is looked up once through Reflect and kept in Reflect.methodCache,
 * under the same key that DistrictClickListener uses. Any exception from the lookup or the helper
 * is unwrapped and rethrown unchecked out of the click handler.
 */
package o;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.RegisterOptionResult.Province;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class AreaClickListener implements View.OnClickListener
{
    final PersonalInfoFragment fragment;
    
    AreaClickListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Names are added in provinces order, so a dialog position maps straight back to a
        // province: position 2 is provinces.get(2).
        final ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < this.fragment.provinces.size(); ++i) {
            final Province province = this.fragment.provinces.get(i);
            list.add((Object)province.getName());
        }
        // provinceSelection is handed to the dialog as its current position, and it changes only
        // when a row is chosen below.
        DialogHelper.showTextDialog(this.fragment.getActivity(), this.fragment.getString(R.string.signup_area), (ArrayList)list, this.fragment.provinceSelection, new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                try {
                    // The tapped row carries its list position as its tag. The (int) cast unboxes
                    // it, so a row without an Integer tag throws here.
                    final int intValue = (int)view.getTag();
                    AreaClickListener.this.fragment.provinceSelection = intValue;
                    // A new province makes any earlier district meaningless, so the district index
                    // and the district text are reset together.
                    AreaClickListener.this.fragment.districtIndex = -1;
                    AreaClickListener.this.fragment.areaEditText.setText((CharSequence)list.get(intValue));
                    // DistrictClickListener reads provinceIndex to decide which province's cities
                    // to offer.
                    AreaClickListener.this.fragment.provinceIndex = intValue;
                    AreaClickListener.this.fragment.districtEditText.setText((CharSequence)"");
                    final CustomEditText editText = AreaClickListener.this.fragment.areaEditText;
                    final InputLayout inputLayout = AreaClickListener.this.fragment.areaLayout;
                    try {
                        final Object[] args = {editText, inputLayout};
                        // DistrictClickListener uses the same key 132376968 for the same
                        // getDrawableState(CustomEditText, InputLayout) lookup, so whichever
                        // picker runs first fills the cache and the other reuses it. invoke is
                        // called with a null receiver, so the helper is static, and args holds the
                        // field and then the layout in the parameter order.
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            final int first = View.combineMeasuredStates(0, 0) + 32;
                            final int second = 11 - TextUtils.getOffsetBefore("", 0);
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflect.loadClass(first, second,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 15000)))
                                    .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                            Reflect.methodCache.put(132376968, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (java.lang.Throwable t) {
                        final java.lang.Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (java.lang.Throwable undeclared) {
                    // sneakyThrow lets checked throwables leave onClick, which declares none. It
                    // never returns; the throw keyword in front only satisfies the compiler.
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
                    throws T {
                throw (T) thrown;
            }
        });
    }
}
