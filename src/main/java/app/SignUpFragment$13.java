package app;

import common.Reflect;

import androidx.fragment.app.FragmentActivity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

/**
 * Opens the birth-day picker with a day count based on the selected month; if no month is chosen,
 * it only validates the month field.
 */
final class SignUpFragment$13 implements View.OnClickListener {
    final SignUpFragment outer;

    SignUpFragment$13(SignUpFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onClick(View view) {
        // Days in the selected month: 31, 30, or 29 for February.
        int i = 31;
        int i3;
        // A selectedMonth of -1 means no month is chosen; the month field is validated instead of
        // opening the day list.
        if (this.outer.selectedMonth == -1) {
            SignUpErrorUtil.validateField(this.outer.birthMonthField.getText().toString(), this.outer.birthMonthField, this.outer.birthMonthLayout, this.outer.getString(com.jaldara.ph.R.string.signup_birth_month), this.outer.getContext());
            return;
        }
        // Month indexes are zero-based: 0, 2, 4, 6, 7, 9 and 11 have 31 days; 3, 5, 8 and 10 have
        // 30; only 1 reaches 29.
        if (!(this.outer.selectedMonth == 0 || this.outer.selectedMonth == 2 || this.outer.selectedMonth == 4 || this.outer.selectedMonth == 6 || this.outer.selectedMonth == 7 || this.outer.selectedMonth == 9 || this.outer.selectedMonth == 11)) {
            i = (this.outer.selectedMonth == 3 || this.outer.selectedMonth == 5 || this.outer.selectedMonth == 8 || this.outer.selectedMonth == 10) ? 30 : 29;
        }
        java.util.ArrayList<java.lang.String> arrayList = new java.util.ArrayList<>();
        // Labels are one-based; for example, month 8 gives "1" to "30", and option index 29 is day
        // 30.
        for (i3 = 0; i3 < i; i3++) {
            arrayList.add(java.lang.String.valueOf(i3 + 1));
        }
        DialogHelper.showTextDialog((FragmentActivity) this.outer.getActivity(), this.outer.getString(com.jaldara.ph.R.string.signup_birth_day), arrayList, this.outer.checkedDay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The clicked view's tag holds the zero-based option index; the field shows
                    // index + 1.
                    SignUpFragment$13.this.outer.checkedDay = ((java.lang.Integer) view.getTag()).intValue();
                    SignUpFragment$13.this.outer.birthDayField.setText(java.lang.String.valueOf(SignUpFragment$13.this.outer.checkedDay + 1));
                    // selectedDay mirrors checkedDay only after a pick, so it keeps the last
                    // chosen day.
                    SignUpFragment$13.this.outer.selectedDay = SignUpFragment$13.this.outer.checkedDay;
                    CustomEditText field = SignUpFragment$13.this.outer.birthDayField;
                    FieldLayout layout = SignUpFragment$13.this.outer.birthDayLayout;
                    try {
                        Object[] args = {field, layout};
                        // Resolve the validator reflectively once and cache it.
                        Object method = Reflect.methodCache.get(132376968);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(32 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 11, (char) (15001 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("getDrawableState", CustomEditText.class, FieldLayout.class);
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
