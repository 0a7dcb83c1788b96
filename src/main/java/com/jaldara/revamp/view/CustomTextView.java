/*
 * A TextView subclass that adds nothing; it only passes the context and attributes on to TextView.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
