/*
 * An EditText subclass that adds nothing; it only passes the context and attributes on to
 * EditText.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
