/*
 * Implements the APIGuard callback. Both methods start by reading a static "readMessageFrame"
 * field twice on a reflectively loaded class and discard the values. log also reacts to messages
 * containing "M2": if a static "nScriptGroupCreate" field holds a MutablePropertyReference0Impl,
 * it calls isWrapperType on it and then sets the field to null. checkCertificates does not read
 * its certificate list or domain, and it throws only when the reflection fails.
 */
package com.jaldara.revamp;

import common.Reflect;

import common.AppConfig;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.talradex.APIGuard;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;

import o.MutablePropertyReference0Impl;

public final class CertificateCallback implements APIGuard.Callback {

    @Override
    public final void checkCertificates(List<Certificate> certificates, String domain) throws IOException {
        // Reading a static field initialises its class if that has not yet happened. The value
        // itself is not kept.
        try {
            ((Class) Reflect.loadClass(View.resolveSize(0, 0) + 32, Color.alpha(0) + 11,
                    (char) (TextUtils.getTrimmedLength("") + 15001))).getField("readMessageFrame").get(null);
            boolean isTest = AppConfig.debug;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class) Reflect.loadClass(33 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    11 - Color.red(0), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15001)))
                    .getField("readMessageFrame").get(null);
            boolean isTest1 = AppConfig.debug;
        } catch (Throwable throwable) {
            // Reflection failures, such as a missing field, are rethrown unchecked even though the
            // method declares only IOException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void log(String message) {
        try {
            ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", "", 0), View.MeasureSpec.getMode(0) + 11,
                    (char) (15000 - TextUtils.lastIndexOf("", '0', 0)))).getField("readMessageFrame").get(null);
            boolean isTest = AppConfig.debug;
            ((Class) Reflect.loadClass(Color.rgb(0, 0, 0) + 16777248,
                    11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15001))).getField("readMessageFrame")
                    .get(null);
            boolean isTest1 = AppConfig.debug;
            // On an "M2" message, abort the pending operation held in the static field and clear it
            if (message.contains("M2") && ((Class) Reflect.loadClass(32 - Color.alpha(0),
                    11 - TextUtils.getOffsetAfter("", 0), (char) (View.MeasureSpec.getSize(0) + 15001)))
                    .getField("nScriptGroupCreate").get(null) != null) {
                ((MutablePropertyReference0Impl) ((Class) Reflect.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 32, (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                        (char) (15001 - Color.red(0)))).getField("nScriptGroupCreate").get(null)).isWrapperType();
                // The field is cleared only after isWrapperType returns. A later "M2" message then
                // finds null and skips the call, while an exception from isWrapperType leaves the
                // field set.
                int start = View.getDefaultSize(0, 0) + 32;
                int length = Drawable.resolveOpacity(0, 0) + 11;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) Reflect.loadClass(start, length,
                        (char) (15002 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getField("nScriptGroupCreate").set(null, null);
            }
        } catch (Throwable throwable) {
            // This also covers a ClassCastException if the field holds an object of another type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
