/*
 * Runnable that reads a static "nScriptGroupCreate" field on a reflectively loaded class. If the
 * field is non-null, the task casts its value to MutablePropertyReference0Impl, calls cancel on it
 * and sets the field back to null. A null field makes the run a no-op.
 */
package com.jaldara.revamp;

import common.Reflect;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.MutablePropertyReference0Impl;

public final class ReflectionCleanupTask implements Runnable {

    @Override
    public final void run() {
        try {
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Cancels the pending operation held in the static field and clears it
            if (((Class) Reflect.loadClass(32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (15002 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                    .getField("nScriptGroupCreate").get(null) != null) {
                ((MutablePropertyReference0Impl) ((Class) Reflect.loadClass(TextUtils.indexOf("", '0') + 33,
                        ExpandableListView.getPackedPositionGroup(0L) + 11,
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15001)))
                        .getField("nScriptGroupCreate").get(null)).cancel();
                // The field is cleared only after cancel returns, so an exception from cancel
                // leaves the field holding the old object.
                int start = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) Reflect.loadClass(start, length,
                        (char) (15001 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                        .getField("nScriptGroupCreate").set(null, null);
            }
        } catch (Throwable throwable) {
            // Rethrows reflection errors unchanged. It also rethrows the ClassCastException raised
            // when the field holds an object of another type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
