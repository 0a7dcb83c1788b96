/*
 * Returns a locale's script subtag after ICU's likely-subtag expansion fills in a missing one. The
 * static initializer picks the lookup route by API level once: from 24 the public ULocale API,
 * from 21 to 23 a reflective addLikelySubtags taking a Locale, and below 21 reflective
 * addLikelySubtags and getScript taking strings. getScript follows the same three branches, so
 * each cached Method is read only on the release range that set it.
 */
package o;

import android.icu.util.ULocale;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleScriptHelper {
    private static Method addLikelySubtagsMethod;
    private static Method getScriptMethod;

    // ULocale is only available from API 24, so older releases reach ICU through reflection
    static {
        // Below 21, failing to find either method leaves both fields null, and the string helpers
        // then fall back instead of failing.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                Class cls = Class.forName("libcore.icu.ICU");
                if (cls != null) {
                    getScriptMethod = cls.getMethod("getScript", new Class[]{java.lang.String.class});
                    addLikelySubtagsMethod = cls.getMethod("addLikelySubtags", new Class[]{java.lang.String.class});
                }
            } catch (Exception e) {
                getScriptMethod = null;
                addLikelySubtagsMethod = null;
            }
        } else if (Build.VERSION.SDK_INT < 24) {
            // From 21 to 23 a missing method is fatal: the wrapped exception escapes class
            // initialization.
            try {
                addLikelySubtagsMethod = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", new Class[]{Locale.class});
            } catch (Exception e2) {
                throw new IllegalStateException(e2);
            }
        }
    }

    public static java.lang.String getScript(Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Expanding first lets a locale with no explicit script still yield one.
            return ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                return ((Locale) addLikelySubtagsMethod.invoke(null, new Object[]{locale})).getScript();
            } catch (InvocationTargetException | IllegalAccessException e) {
                // If the reflective call throws, the locale's own script is returned without
                // expansion.
                return locale.getScript();
            }
        } else {
            // Below 21 the expanded locale name, not a Locale, goes to the reflective getScript; a
            // null name yields null.
            java.lang.String invokeAddLikelySubtags = invokeAddLikelySubtags(locale);
            if (invokeAddLikelySubtags != null) {
                return invokeGetScript(invokeAddLikelySubtags);
            }
            return null;
        }
    }

    private static java.lang.String invokeGetScript(java.lang.String str) {
        java.lang.String script = null;
        try {
            if (getScriptMethod != null) {
                script = (java.lang.String) getScriptMethod.invoke(null, new Object[]{str});
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e2) {
        }
        // Stays null when getScriptMethod is missing or the call throws, so getScript can return
        // null below API 21.
        return script;
    }

    private static java.lang.String invokeAddLikelySubtags(Locale locale) {
        java.lang.String localeName = locale.toString();
        try {
            // Without the method the raw locale name passes through unchanged, as it also does
            // when the call throws.
            return addLikelySubtagsMethod != null ? (java.lang.String) addLikelySubtagsMethod.invoke(null, new Object[]{localeName}) : localeName;
        } catch (IllegalAccessException e) {
            return localeName;
        } catch (InvocationTargetException e2) {
            return localeName;
        }
    }
}
