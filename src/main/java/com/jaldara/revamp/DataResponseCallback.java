/*
 * Processes a customer-info API result for an activity. Nothing happens when the activity or the
 * result is null, or when the result is unsuccessful. Otherwise the result payload is serialised
 * with Gson and passed, with the GlobalClass instance as the Context, to a reflectively resolved
 * static method. A second reflective method then reads a boolean from the activity, and ApiManager
 * sends it through updateNotification. Each method is looked up once and kept in
 * Reflect.methodCache, and the second uses the same cache key as in AccountActionCallback.
 */
package com.jaldara.revamp;

import o.ApiCallback;
import o.ApiResult;

import common.Reflect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Method;

import app.CustomerInfoResponse;
import o.ApiManager;

/**
 * On success, hands the customer info as JSON to a static method, then runs a second step and sends
 * the notification setting, in that order.
 */
public final class DataResponseCallback implements ApiCallback {
    private Activity activity;

    public DataResponseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(ApiResult APIError) {
        try {
            if (activity == null) {
                return;
            }
            // The cast throws ClassCastException for any other result type. A null result passes
            // the cast and returns below.
            CustomerInfoResponse apiResponse = (CustomerInfoResponse) APIError;
            if (apiResponse == null || !apiResponse.success) {
                return;
            }
            // The application instance, not the activity, is passed as the Context argument of the
            // first call.
            GlobalClass app = GlobalClass.getInstance();
            // Only the result field is serialised, not the whole response with its success flag.
            String json = new Gson().toJson(apiResponse.result);
            // Reflective static call; the resolved method is cached under its key
            try {
                Object[] args = {app, json};
                Object method = Reflect.methodCache.get(840190285);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(30 - Color.argb(0, 0, 0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 72,
                            (char) (12961 - TextUtils.indexOf("", "", 0, 0))))
                            .getMethod("StreamCorruptedException", Context.class, String.class);
                    Reflect.methodCache.put(840190285, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException; any failure here skips every later step,
                // including the notification update.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ApiManager appSession = ApiManager.getInstance(activity);
            boolean notificationEnabled;
            try {
                Object[] args = {activity};
                Object method = Reflect.methodCache.get(-1564778478);
                if (method == null) {
                    int start = ExpandableListView.getPackedPositionType(0L) + 30;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) Reflect.loadClass(start,
                            73 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (12961 - (ViewConfiguration.getTapTimeout() >> 16))))
                            .getMethod("readMessageFrame", Context.class);
                    Reflect.methodCache.put(-1564778478, method);
                }
                // A null Boolean return throws NullPointerException on unboxing. No catch around
                // this step swallows it, so it propagates out of onResult.
                notificationEnabled = ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only when both reflective steps have succeeded. The second argument is passed
            // as null.
            appSession.updateNotification(notificationEnabled, null);
        } catch (Throwable throwable) {
            // All failures, checked ones included, leave onResult unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
