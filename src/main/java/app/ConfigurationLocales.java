/*
 * Returns the configuration's locales as a list: on API 24 and later the full list, and earlier a
 * one-element list holding the single configuration locale.
 */
package app;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class ConfigurationLocales {
    public static LocaleListWrapper getLocaleList(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListWrapper.wrap(configuration.getLocales());
        }
        return LocaleListWrapper.create(new Locale[]{configuration.locale});
    }
}
