/*
 * Handles a tap on the birth-day field. If no month is chosen, it runs month-selection validation
 * and opens no picker. Otherwise it lists the day numbers for the chosen month in a text dialog.
 * Picking an entry stores its zero-based position as dayIndex and shows that position plus one in
 * dayEditText. It then passes dayEditText and dayLayout to the reflectively cached
 * getDrawableState method. A monthIndex of -1 means no month has been picked yet.
 */
package o;

import app.DialogHelper;

import common.Reflect;

import core.InputLayout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class DayClickListener implements View.OnClickListener {
    final SignUpFragment outer;

    DayClickListener(SignUpFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onClick(View view) {
        // Days in the selected month: 31, 30, or 29 for February.
        int i = 31;
        int i3;
        // With no month, the month text, field, layout, label and context go to validateSelection,
        // and the method returns before any dialog is built.
        if (this.outer.monthIndex == -1) {
            SignUpErrorUtil.validateSelection(this.outer.monthEditText.getText().toString(), this.outer.monthEditText, this.outer.monthLayout, this.outer.getString(com.jaldara.ph.R.string.signup_birth_month), this.outer.getContext());
            return;
        }
        // monthIndex is zero-based. Values 0, 2, 4, 6, 7, 9 and 11 keep 31 days, and 3, 5, 8 and
        // 10 give 30. Any other value gives 29. For example, monthIndex 8 yields 30 entries.
        if (!(this.outer.monthIndex == 0 || this.outer.monthIndex == 2 || this.outer.monthIndex == 4 || this.outer.monthIndex == 6 || this.outer.monthIndex == 7 || this.outer.monthIndex == 9 || this.outer.monthIndex == 11)) {
            i = (this.outer.monthIndex == 3 || this.outer.monthIndex == 5 || this.outer.monthIndex == 8 || this.outer.monthIndex == 10) ? 30 : 29;
        }
        // Position p is labelled p+1. With 30 days, positions 0 to 29 show "1" to "30", which is
        // why the selection handler adds one back when filling the field.
        java.util.ArrayList<java.lang.String> arrayList = new java.util.ArrayList<>();
        for (i3 = 0; i3 < i; i3++) {
            arrayList.add(java.lang.String.valueOf(i3 + 1));
        }
        // The current dayIndex is passed with the labels. MonthClickListener resets it to -1
        // whenever a new month is picked.
        DialogHelper.showTextDialog(this.outer.getActivity(), this.outer.getString(com.jaldara.ph.R.string.signup_birth_day), arrayList, this.outer.dayIndex, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tapped row's tag must be an Integer holding its list position. Any other
                    // tag throws ClassCastException, which is rethrown unchecked below.
                    DayClickListener.this.outer.dayIndex = ((java.lang.Integer) view.getTag()).intValue();
                    DayClickListener.this.outer.dayEditText.setText(java.lang.String.valueOf(DayClickListener.this.outer.dayIndex + 1));
                    DayClickListener.this.outer.dayIndex = DayClickListener.this.outer.dayIndex;
                    CustomEditText field = DayClickListener.this.outer.dayEditText;
                    InputLayout layout = DayClickListener.this.outer.dayLayout;
                    try {
                        Object[] args = {field, layout};
                        // Resolve the validator reflectively once and cache it.
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 11, (char) (15001 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("getDrawableState", CustomEditText.class, InputLayout.class);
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
