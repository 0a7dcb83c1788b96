/*
 * A vertical LinearLayout that puts a hint label before its inflated children and an error label
 * after them. The hint text comes from the android:hint XML attribute or from setHint. Each call
 * to setError or setErrorEnabled works out again whether the error label shows, from the enabled
 * flag and whether the label holds text.
 */
package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A labelled input: a hint above the field that the layout holds, and an error text below it
 * that shows while errors are enabled and an error is set.
 */
public class InputLayout extends LinearLayout {
    private final TextView hintView;
    private final TextView errorView;
    private boolean errorEnabled;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFD32F2F);
        errorView.setVisibility(View.GONE);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hintView.setText(array.getText(0));
        array.recycle();
        // Index 0 keeps the hint ahead of any children that inflation adds later.
        addView(hintView, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The error label is added only here, after the inflated children, so it sits below the
        // field; a layout built in code without inflation never attaches it.
        addView(errorView);
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        // Disabling also clears the text, so turning errors back on stays hidden until setError is
        // given text.
        if (!enabled) {
            errorView.setText(null);
        }
        errorView.setVisibility(enabled && !TextUtils.isEmpty(errorView.getText()) ? View.VISIBLE : View.GONE);
    }

    public void setError(CharSequence error) {
        // Only non-empty text turns errors on; setError(null) hides the label but leaves
        // errorEnabled as it was.
        if (!TextUtils.isEmpty(error)) {
            errorEnabled = true;
        }
        errorView.setText(error);
        errorView.setVisibility(errorEnabled && !TextUtils.isEmpty(error) ? View.VISIBLE : View.GONE);
    }

    public void setTypeface(Typeface typeface) {
        hintView.setTypeface(typeface);
        errorView.setTypeface(typeface);
    }
}
