/*
 * Holds two TreeMaps of callbacks keyed by integer id, one for "edit" and one for "create".
 * register files a callback by type and id. cancel runs every edit callback in ascending id order,
 * and after each one whose result is 2 or -1 it hands a state snapshot back to gson. It then runs
 * every create callback and ignores their results. Both loops share one context built from gson.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    final TreeMap<java.lang.Integer, dispatchNestedPrePerformAccessibilityAction> editCallbacks = new TreeMap<>();
    final TreeMap<java.lang.Integer, dispatchNestedPrePerformAccessibilityAction> createCallbacks = new TreeMap<>();

    // Returns the callback's numeric result, or -1 when it does not return a number.
    private static int dispatchCallback(setTitleOptional callingActivity,
            dispatchNestedPrePerformAccessibilityAction callback, setSubtitleTextColor context) {
        setSubtitleTextColor result = callback.dispatchDisplayHint(callingActivity, Collections.singletonList(context));
        return result instanceof LazilyParsedNumber ? addEncoded.cancel(result.ArrayList().doubleValue()) : -1;
    }

    public final void cancel(setTitleOptional callingActivity, getUSDateTimeFormat gson) {
        getMapKeyAndValueTypes buildContext = new getMapKeyAndValueTypes(gson);
        // TreeMap key order makes the callbacks run in ascending id order, regardless of the order
        // they were registered in.
        for (int i : this.editCallbacks.keySet()) {
            // Taken before the callback runs, handed back when the result is 2 or -1.
            proxyAuthenticator state = gson.isWrapperType().getDrawableState();
            TreeMap<java.lang.Integer, dispatchNestedPrePerformAccessibilityAction> changeBuf = this.editCallbacks;
            java.lang.Integer valueOf = java.lang.Integer.valueOf(i);
            int did = dispatchCallback(callingActivity, changeBuf.get(valueOf), buildContext);
            if (did == 2 || did == -1) {
                gson.cancel(state);
            }
        }
        for (int i : this.createCallbacks.keySet()) {
            dispatchCallback(callingActivity, this.createCallbacks.get(java.lang.Integer.valueOf(i)), buildContext);
        }
    }

    public final void register(java.lang.String callbackFilter, int eventId,
            dispatchNestedPrePerformAccessibilityAction callback, java.lang.String type) {
        TreeMap dstMap;
        int mapLastIndex;
        // A null type matches neither branch, so it throws with the message "Unknown callback
        // type: null".
        if ("create".equals(type)) {
            dstMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            dstMap = this.editCallbacks;
        } else {
            java.lang.String arrayToString = java.lang.String.valueOf("Unknown callback type: ");
            java.lang.String valueOf = java.lang.String.valueOf(type);
            throw new IllegalStateException(valueOf.length() == 0 ? new java.lang.String(arrayToString) : arrayToString.concat(valueOf));
        }
        // An id already in use is placed after the last registered one.
        if (dstMap.containsKey(java.lang.Integer.valueOf(eventId))) {
            // Example: with keys {1, 5}, registering id 1 stores the callback under 6. Because
            // lastKey()+1 is never already present, put never replaces an existing callback.
            mapLastIndex = ((java.lang.Integer) dstMap.lastKey()).intValue() + 1;
        } else {
            mapLastIndex = eventId;
        }
        dstMap.put(java.lang.Integer.valueOf(mapLastIndex), callback);
    }
}
