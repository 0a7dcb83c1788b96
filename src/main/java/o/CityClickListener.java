/*
 * Opens the district picker for the province chosen earlier or, when no province has been chosen
 * yet, runs the selection check on the area field instead. The province index, city index and city
 * list live on the owning fragment and are shared with ProvinceClickListener, which resets the
 * city index and clears the district text whenever the province changes. A chosen row reports its
 * position through the clicked view's tag. That position is stored, its name is shown in the
 * district field, and the district input and layout are then passed to a static method found by
 * reflection and cached.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class CityClickListener implements View.OnClickListener {
    final SignUpFragment owner;

    CityClickListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // -1 means no province has been picked; ProvinceClickListener sets this index from the
        // chosen dialog row's tag.
        if (owner.provinceIndex != -1) {
            // Scans for the index instead of calling get directly, so an index beyond the list
            // leaves cities holding its previous value.
            for (int i = 0; i < owner.provinces.size(); i++) {
                if (i == owner.provinceIndex) {
                    owner.cities = owner.provinces.get(i).getCity();
                }
            }
            final ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < owner.cities.size(); i++) {
                names.add(owner.cities.get(i).getName());
            }
            // Passes the current city index to the dialog, which is -1 right after a new province
            // has been chosen.
            DialogHelper.showTextDialog((BaseActivity) owner.getActivity(), owner.getString(R.string.signup_district), names, owner.cityIndex, new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        // Each dialog row carries its list position as an Integer tag; a view
                        // without a tag would make this unboxing throw a NullPointerException.
                        int intValue = (java.lang.Integer) v.getTag();
                        owner.cityIndex = intValue;
                        owner.districtEditText.setText(names.get(intValue));
                        owner.cityIndex = intValue;
                        CustomEditText text = owner.districtEditText;
                        InputLayout state = owner.districtLayout;
                        try {
                            Object[] args = {text, state};
                            // The validation method is resolved reflectively once and cached
                            Object method = Reflect.methodCache.get(132376968);
                            // Only the first selection pays for the class and method lookup; later
                            // selections reuse the cached Method under the same key.
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float length = PointF.length(0.0f, 0.0f);
                                method = ((Class) Reflect.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 31,
                                        (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 11,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 15001)))
                                        .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                                Reflect.methodCache.put(132376968, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (java.lang.Throwable e) {
                            // Reflection wraps exceptions thrown by the invoked method in
                            // InvocationTargetException, so the underlying cause is rethrown to
                            // surface the real error rather than the wrapper.
                            java.lang.Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (java.lang.Throwable thrown) {
                        // Rethrows any throwable, checked or not, unchanged from an onClick that
                        // cannot declare checked exceptions.
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return;
        }
        // Without a province there is no city list to offer, so the tap only runs the selection
        // check on the area text and its layout, labelled with the area string.
        SignUpErrorUtil.validateSelection(owner.areaEditText.getText().toString(), owner.areaEditText, owner.areaLayout, owner.getString(R.string.signup_area), owner.getContext());
    }
}
