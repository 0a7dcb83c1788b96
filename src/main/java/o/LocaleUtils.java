/*
 * Switches the locale used by a context's resources and, when asked, passes the locale's string
 * form to a method found by reflection. On API 17 and later the current configuration is edited in
 * place; on older releases a fresh configuration holding only the locale is applied first, then
 * the current one. Any throwable is rethrown unchecked.
 */
package o;

import common.Reflect;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleUtils {
    public static void applyLocale(Context context, Locale locale, Boolean callAddLocaleSelectionCallBackAPI) {
        try {
            final Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= 17) {
                configuration.setLocale(locale);
            } else {
                Configuration legacyConfiguration = new Configuration();
                legacyConfiguration.locale = locale;
                // On the older path, the current metrics are kept and used for both updates.
                displayMetrics = resources.getDisplayMetrics();
                context.getResources().updateConfiguration(legacyConfiguration, displayMetrics);
            }
            resources.updateConfiguration(configuration, displayMetrics);
            // A null flag fails on unboxing with NullPointerException, which the outer catch
            // rethrows.
            if (callAddLocaleSelectionCallBackAPI) {
                java.lang.String localeName = locale.toString();
                // The target method is resolved reflectively once and cached by its id.
                try {
                    Object[] args = {context, localeName};
                    // The cache is checked first, so the class load and method lookup happen only
                    // on the first call; invoke gets a null receiver, so the method must be
                    // static.
                    Object method = Reflect.methodCache.get(-1555621904);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(MotionEvent.axisFromString("") + 31,
                                72 - Color.argb(0, 0, 0, 0),
                                (char) (12961 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                .getMethod("getCallokhttp", Context.class, java.lang.String.class);
                        Reflect.methodCache.put(-1555621904, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    // A throwable that has a cause, such as an InvocationTargetException, is
                    // replaced by that cause, so the invoked method's own exception surfaces.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The cast is erased, so the original throwable escapes unchanged while the caller's throw
        // statement satisfies the compiler.
        throw (T) thrown;
    }
}
