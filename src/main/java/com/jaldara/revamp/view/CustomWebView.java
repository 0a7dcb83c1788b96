/*
 * A WebView subclass that adds nothing; it only passes the context and attributes on to WebView.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
