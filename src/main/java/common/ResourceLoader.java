/*
 * Loads colour state lists and drawables by resource id. On API 23 and newer the colour lookup
 * goes straight to Context. Older releases first check a per-context cache, then parse the
 * resource as XML and cache the result with the configuration it was loaded under, and finally
 * fall back to LegacyColorStateLists. A cached entry is dropped when the context's current
 * configuration no longer equals the stored one, which forces a reparse. The cache is weakly keyed
 * by Context and guarded by a single lock.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ResourceLoader {
    /**
     * One reusable TypedValue per thread, so isColorType does not allocate on every call and no
     * mutable value is shared between threads.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE_HOLDER = new ThreadLocal<>();
    /**
     * Weak keys let a Context and its cached lists be collected once nothing else references the
     * Context. WeakHashMap is not synchronised, so all access goes through CACHE_LOCK.
     */
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> COLOR_STATE_LIST_CACHE = new WeakHashMap<>(0);
    private static final Object CACHE_LOCK = new Object();

    static class CacheEntry {
        final ColorStateList colorStateList;
        final Configuration config;

        CacheEntry(ColorStateList colorStateList, Configuration config) {
            this.colorStateList = colorStateList;
            this.config = config;
        }
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        ColorStateList loadFromXml = loadFromXml(context, i);
        if (loadFromXml != null) {
            addCachedColorStateList(context, i, loadFromXml);
            return loadFromXml;
        }
        // Reached when the resource is a plain colour value or when XML parsing failed.
        return LegacyColorStateLists.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableLoader.getInstance().getDrawable(context, i);
    }

    private static ColorStateList loadFromXml(Context context, int i) {
        // A plain colour value is not XML, so null is returned and the caller's fallback handles
        // it.
        if (isColorType(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListXmlParser.parse(resources, xml, context.getTheme());
        } catch (Exception e) {
            return null;
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (CACHE_LOCK) {
            SparseArray<CacheEntry> sparseArray = COLOR_STATE_LIST_CACHE.get(context);
            ColorStateList colorStateList = null;
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    CacheEntry cacheEntry = sparseArray.get(i);
                    if (cacheEntry != null) {
                        // A stale entry is removed and null is returned, so the caller reparses
                        // and re-caches under the new configuration.
                        if (cacheEntry.config.equals(context.getResources().getConfiguration())) {
                            colorStateList = cacheEntry.colorStateList;
                        } else {
                            sparseArray.remove(i);
                        }
                    }
                    return colorStateList;
                }
            }
            return null;
        }
    }

    private static void addCachedColorStateList(Context context, int i, ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            SparseArray<CacheEntry> sparseArray = COLOR_STATE_LIST_CACHE.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                COLOR_STATE_LIST_CACHE.put(context, sparseArray);
            }
            // Stores the configuration in effect now, which getCachedColorStateList later compares
            // against the context's current one.
            sparseArray.append(i, new CacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    // TypedValue types 28 to 31 are the plain colour int types
    private static boolean isColorType(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true resolves references down to the final value, so a reference that points to
        // a plain colour is also detected.
        resources.getValue(i, typedValue, true);
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    private static TypedValue getTypedValue() {
        ThreadLocal<TypedValue> threadLocal = TYPED_VALUE_HOLDER;
        TypedValue typedValue = threadLocal.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue newTypedValue = new TypedValue();
        threadLocal.set(newTypedValue);
        return newTypedValue;
    }
}
