/*
 * Handles a tap on the birth-month field by showing the names from the fragment's months list in a
 * text dialog. Choosing a row stores its position as monthIndex, which DayClickListener later uses
 * to size the day list. It also clears any day choice, shows the month name, and passes
 * monthEditText and monthLayout to the cached getDrawableState method.
 */
package o;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class MonthClickListener implements View.OnClickListener {
    final SignUpFragment outer;

    MonthClickListener(SignUpFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onClick(View view) {
        // Names are copied in months order, so a dialog position is also an index into months and
        // into this list.
        java.util.ArrayList arrayList = new java.util.ArrayList();
        for (int i = 0; i < this.outer.months.size(); i++) {
            arrayList.add(this.outer.months.get(i).getName());
        }
        DialogHelper.showTextDialog(this.outer.getActivity(), this.outer.getString(com.jaldara.ph.R.string.signup_birth_month), arrayList, this.outer.monthIndex, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tag is used below as an index into arrayList, so it must lie between 0
                    // and size minus 1.
                    MonthClickListener.this.outer.monthIndex = ((java.lang.Integer) view.getTag()).intValue();
                    // Resetting dayIndex to -1 and blanking dayEditText keeps an old day from
                    // surviving a month change. Otherwise day 31 would stay after switching to a
                    // 30-day month.
                    MonthClickListener.this.outer.dayIndex = -1;
                    MonthClickListener.this.outer.dayEditText.setText("");
                    // The label comes from the list captured when the dialog opened, not from
                    // months at the moment of selection.
                    MonthClickListener.this.outer.monthEditText.setText((CharSequence) arrayList.get(MonthClickListener.this.outer.monthIndex));
                    MonthClickListener.this.outer.monthIndex = MonthClickListener.this.outer.monthIndex;
                    CustomEditText field = MonthClickListener.this.outer.monthEditText;
                    InputLayout layout = MonthClickListener.this.outer.monthLayout;
                    try {
                        Object[] args = {field, layout};
                        // Resolve the validator reflectively once and cache it.
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            int offset = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) Reflect.loadClass(offset, 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (char) (KeyEvent.normalizeMetaState(0) + 15001))).getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
                            Reflect.methodCache.put(132376968, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (java.lang.Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
