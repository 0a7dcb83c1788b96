/*
 * Orders StoreInfoObject items by a float that a reflectively resolved static method computes from
 * a fixed centre point and each store's coordinates. The centre comes from the constructor.
 * compare reads each store's latitude and longitude, calls the method once per store, and compares
 * the two floats so that smaller values come first. Both lookups use one cache key, so the second
 * block normally finds the method already cached.
 */
package com.jaldara.revamp;

import common.Reflect;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.jaldara.revamp.net.result.StoreInfoResult;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Raw Comparator, so compare takes Object and casts. Any element that is not a StoreInfoObject
 * throws ClassCastException during sorting.
 */
public final class StoreDistanceComparator implements Comparator {
    private double centerLatitude;
    private double centerLongitude;

    public StoreDistanceComparator(double latitude, double longitude) {
        centerLatitude = latitude;
        centerLongitude = longitude;
    }

    @Override public final int compare(Object o1, Object o2) {
        try {
            StoreInfoResult.StoreInfoObject store1 = (StoreInfoResult.StoreInfoObject) o1;
            StoreInfoResult.StoreInfoObject store2 = (StoreInfoResult.StoreInfoObject) o2;
            // A null coordinate throws NullPointerException at doubleValue(), and that exception
            // aborts the sort.
            double latitude1 = store1.getLatitude().doubleValue();
            double longitude1 = store1.getLongitude().doubleValue();
            float distance1;
            // Distance from the center to each store, via a cached reflective method
            try {
                // The arguments are ordered as centre latitude, centre longitude, store latitude
                // and store longitude, matching the four double parameters looked up below.
                Object[] args = {centerLatitude, centerLongitude, latitude1, longitude1};
                Object method = Reflect.methodCache.get(56102530);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) Reflect.loadClass(32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 11,
                            (char) (TextUtils.indexOf("", "", 0) + 15001)))
                            .getMethod("isWrapperType", double.class, double.class, double.class, double.class);
                    Reflect.methodCache.put(56102530, method);
                }
                // A null Float return throws NullPointerException on unboxing.
                distance1 = (Float) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double latitude2 = store2.getLatitude().doubleValue();
            double longitude2 = store2.getLongitude().doubleValue();
            float distance2;
            try {
                Object[] args = {centerLatitude, centerLongitude, latitude2, longitude2};
                Object method = Reflect.methodCache.get(56102530);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) Reflect.loadClass(33
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (byte) KeyEvent.getModifierMetaStateMask() + 12,
                            (char) (15049 - AndroidCharacter.getMirror('0'))))
                            .getMethod("isWrapperType", double.class, double.class, double.class, double.class);
                    Reflect.methodCache.put(56102530, method);
                }
                distance2 = (Float) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The distances are compared directly, so any difference in distance orders the stores.
            return Float.compare(distance1, distance2);
        } catch (Throwable throwable) {
            // Any failure in the reflective calls escapes compare unchecked and stops the sort.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
