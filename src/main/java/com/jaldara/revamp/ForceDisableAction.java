/*
 * Dialog action that sets a static boolean field named "setAdapter" on a reflectively loaded class
 * to false. Any reflection failure is rethrown unchecked from onAction.
 */
package com.jaldara.revamp;

import common.Reflect;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

import o.DialogActionListener;

public final class ForceDisableAction implements DialogActionListener {

    @Override public final void onAction() {
        try {
            int start = (KeyEvent.getMaxKeyCode() >> 16) + 32;
            int length = 11 - ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Clears the static boolean flag through reflection
            ((Class) Reflect.loadClass(start, length,
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15002)))
                    .getField("setAdapter").setBoolean(null, false);
        } catch (Throwable throwable) {
            // Covers a missing class or field, and an IllegalArgumentException if the field is not
            // a boolean.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
