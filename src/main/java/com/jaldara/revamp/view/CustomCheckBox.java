/*
 * A CheckBox subclass that adds nothing; it only passes the context and attributes on to CheckBox.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CustomCheckBox extends CheckBox {

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
