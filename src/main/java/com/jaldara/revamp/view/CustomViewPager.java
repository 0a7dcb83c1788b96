/*
 * A ViewPager subclass that adds nothing; it only passes the context and attributes on to
 * ViewPager.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
