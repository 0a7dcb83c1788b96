/*
 * Drawable click handler on a TextView. It notifies the completion listener, if one is set, and
 * always reports the click as handled.
 */
package com.jaldara.revamp;

import android.widget.TextView;

import o.CompletionListener;
import o.DrawableClickListener;

public final class CompletionDrawableClickListener extends DrawableClickListener {

    private CompletionListener listener;

    public CompletionDrawableClickListener(TextView textView, CompletionListener listener) {
        super(textView);
        this.listener = listener;
    }

    @Override
    public final boolean onDrawableClick() {
        if (listener != null) {
            listener.onComplete();
        }
        return true;
    }

}
