/*
 * A LinearLayoutManager subclass that adds nothing; it passes context, orientation and
 * reverseLayout straight on to LinearLayoutManager.
 */
package com.jaldara.revamp.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
