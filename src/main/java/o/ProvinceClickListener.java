/*
 * Opens the area picker listing every province name held by the owning fragment, passing the
 * current province index to the dialog. When a row is chosen, the position read from the view's
 * tag becomes the province index and is shown in the area field. The city index is then reset to
 * -1 and the district text cleared, because the district list CityClickListener offers is built
 * from the chosen province. Finally, the area input and its layout are passed to the same
 * reflectively cached static method that the district picker uses.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class ProvinceClickListener implements View.OnClickListener {
    final SignUpFragment owner;

    ProvinceClickListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < owner.provinces.size(); i++) {
            names.add(owner.provinces.get(i).getName());
        }
        DialogHelper.showTextDialog((BaseActivity) owner.getActivity(), owner.getString(R.string.signup_area), names, owner.provinceIndex, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    // The row position arrives as an Integer tag on the clicked view; a missing
                    // tag makes the unboxing throw a NullPointerException.
                    int intValue = (java.lang.Integer) v.getTag();
                    owner.provinceIndex = intValue;
                    // Resetting to -1 keeps an index into the old province's city list from being
                    // passed to the district dialog as the current choice.
                    owner.cityIndex = -1;
                    owner.areaEditText.setText(names.get(intValue));
                    owner.provinceIndex = intValue;
                    owner.districtEditText.setText("");
                    CustomEditText text = owner.areaEditText;
                    InputLayout state = owner.areaLayout;
                    try {
                        Object[] args = {text, state};
                        // The validation method is resolved reflectively once and cached
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            method = ((Class) Reflect.loadClass((complexToFraction > 0.0f ? 1
                                    : complexToFraction == 0.0f ? 0 : -1) + 32, TextUtils.getOffsetAfter("", 0) + 11,
                                    (char) (15001 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                            Reflect.methodCache.put(132376968, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        // Unwraps the InvocationTargetException that reflection adds, so the
                        // invoked method's own exception is what propagates.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (java.lang.Throwable thrown) {
                    // Rethrows the throwable unchanged even though onClick declares no checked
                    // exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
