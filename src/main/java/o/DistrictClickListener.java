/*
 * Offers the cities of the chosen province in a picker and records the tapped city, or checks the
 * area field when no province has been chosen yet. With a province chosen, it copies that
 * province's city list into the fragment's cities field and lists the city names. On a tap it
 * stores the position in both districtIndex and cityIndex, writes the name into the district
 * field, and calls the same cached static helper as the area picker on the district field and
 * layout. Without a province, SignUpErrorUtil.validateSelection runs on the area field and no
 * dialog opens.
 */
package o;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.RegisterOptionResult.City;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class DistrictClickListener implements View.OnClickListener
{
    final PersonalInfoFragment fragment;
    
    DistrictClickListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // -1 means no province has been picked yet. AreaClickListener sets provinceIndex when a
        // province row is tapped.
        if (this.fragment.provinceIndex != -1) {
            // The loop assigns only at the matching position, so it acts as
            // provinces.get(provinceIndex). If the index lies past the end of provinces, cities
            // keeps whatever list it held before.
            for (int i = 0; i < this.fragment.provinces.size(); ++i) {
                if (i == this.fragment.provinceIndex) {
                    this.fragment.cities = this.fragment.provinces.get(i).getCity();
                }
            }
            // Names follow cities order, so a tapped position indexes cities directly: position 0
            // is cities.get(0).
            final ArrayList<Object> list = new ArrayList<Object>();
            for (int j = 0; j < this.fragment.cities.size(); ++j) {
                City city = this.fragment.cities.get(j);
                list.add((Object)city.getName());
            }
            // districtIndex is -1 right after a province change, because AreaClickListener resets
            // it.
            DialogHelper.showTextDialog(this.fragment.getActivity(), this.fragment.getString(R.string.signup_district), (ArrayList)list, this.fragment.districtIndex, new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    try {
                        final int intValue = (int)view.getTag();
                        DistrictClickListener.this.fragment.districtIndex = intValue;
                        DistrictClickListener.this.fragment.districtEditText.setText((CharSequence)list.get(intValue));
                        // After a pick, cityIndex and districtIndex hold the same position.
                        DistrictClickListener.this.fragment.cityIndex = intValue;
                        final CustomEditText editText = DistrictClickListener.this.fragment.districtEditText;
                        final InputLayout inputLayout = DistrictClickListener.this.fragment.districtLayout;
                        try {
                            final Object[] args = {editText, inputLayout};
                            // This lookup uses the same cache key and method as AreaClickListener.
                            // Once either picker has resolved the method, the block below is
                            // skipped.
                            Object method = Reflect.methodCache.get(132376968);
                            if (method == null) {
                                final float maxVolume = AudioTrack.getMaxVolume();
                                final int first = 33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                final int second = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) Reflect.loadClass(first, second,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15001)))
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
                        // Rethrows without wrapping, even for checked throwables, since onClick
                        // declares none.
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
                        throws T {
                    throw (T) thrown;
                }
            });
            // Returning here means the validation below runs only in the no-province case.
            return;
        }
        // Reached only when provinceIndex is -1. Instead of opening a city picker, the area field
        // goes through SignUpErrorUtil.validateSelection with the signup_area label and the
        // fragment's context.
        SignUpErrorUtil.validateSelection(this.fragment.areaEditText.getText().toString(), this.fragment.areaEditText, this.fragment.areaLayout, this.fragment.getString(R.string.signup_area), this.fragment.getContext());
    }
}
