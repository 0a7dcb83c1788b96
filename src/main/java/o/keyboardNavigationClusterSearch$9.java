package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

final class keyboardNavigationClusterSearch$9 implements CompoundButton.OnCheckedChangeListener {
    private keyboardNavigationClusterSearch search;

    keyboardNavigationClusterSearch$9(final keyboardNavigationClusterSearch search) {
        this.search = search;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            java.lang.String eventName =  readPing.connect;
            java.lang.String itemName = readPing.getCleanFilesokhttp;
            boolean displayHint = getItem.dispatchDisplayHint;
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            String.getDrawableState().getCallokhttp.logEvent(eventName, params);
            clearViewTranslationCallback activity = search.getActivity();
            try {
                Object[] args = {activity, isChecked};
                Object method = postUrl.setChildrenDrawingCacheEnabled.get(796615177);
                if (method == null) {
                    method = ((Class) postUrl.getDrawableState(30 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (12960 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("ParameterHandlerBody", Context.class, boolean.class);
                    postUrl.setChildrenDrawingCacheEnabled.put(796615177, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
