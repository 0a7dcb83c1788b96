/*
 * Holds a list of locales behind LocaleListInterface, using the platform LocaleList from API 24
 * and a compat implementation below it. get, equals, hashCode and toString all delegate to that
 * implementation, so two wrappers are equal when their implementations are. forLanguageTag turns a
 * tag split by hyphen or underscore into a Locale.
 */
package o;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built through forLocales, so it gets the same API-level choice as any other list.
     */
    private static final LocaleListCompat sEmptyLocaleList = forLocales(new Locale[0]);
    private LocaleListInterface impl;

    private LocaleListCompat(LocaleListInterface impl) {
        this.impl = impl;
    }

    /**
     * Always uses the platform implementation, since a LocaleList argument only exists from API
     * 24.
     */
    public static LocaleListCompat wrap(LocaleList list) {
        return new LocaleListCompat(new LocaleListPlatformImpl(list));
    }

    public static LocaleListCompat forLocales(Locale... list) {
        return new LocaleListCompat((Build.VERSION.SDK_INT >= 24) ?
                new LocaleListPlatformImpl(new LocaleList(list)) : new LocaleListCompatImpl(list));
    }

    public final Locale get(int index) {
        return this.impl.get(index);
    }

    static Locale forLanguageTag(final java.lang.String languageTag) {
        // Hyphen is checked first; up to three parts become language, country and variant, e.g.
        // "en-US" gives Locale("en", "US"), and parts past the third are dropped.
        if (languageTag.contains("-")) {
            final java.lang.String[] split = languageTag.split("-", -1);
            if (split.length > 2) {
                return new Locale(split[0], split[1], split[2]);
            }
            if (split.length > 1) {
                return new Locale(split[0], split[1]);
            }
            if (split.length == 1) {
                return new Locale(split[0]);
            }
        }
        else {
            // With neither separator the whole tag is used as the language.
            if (!languageTag.contains("_")) {
                return new Locale(languageTag);
            }
            final java.lang.String[] split2 = languageTag.split("_", -1);
            if (split2.length > 2) {
                return new Locale(split2[0], split2[1], split2[2]);
            }
            if (split2.length > 1) {
                return new Locale(split2[0], split2[1]);
            }
            if (split2.length == 1) {
                return new Locale(split2[0]);
            }
        }
        throw new java.lang.IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat)o).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return this.impl.toString();
    }
}
