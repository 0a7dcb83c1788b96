/*
 * Clears the mUnthemedEntries LongSparseArray of an android.content.res.ThemedResourceCache
 * instance through reflection. The class and the field are each looked up once, guarded by a flag,
 * and kept in static fields. If either lookup failed, every later call returns at once without
 * retrying.
 */
package o;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

final class ThemedCacheCleaner
{
    private static Field unthemedEntriesField;
    /**
     * Set after the first class lookup whether or not it succeeded, so a missing class is not
     * searched for again.
     */
    private static boolean classLookupDone;
    private static boolean fieldLookupDone;
    private static Class themedCacheClass;
    static Field themedField;
    static boolean themedReady;
    static Field cacheField;
    static boolean unthemedReady;
    
    static void clearUnthemedEntries(final Object cache) {
        if (!ThemedCacheCleaner.classLookupDone) {
            try {
                ThemedCacheCleaner.themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            }
            catch (ClassNotFoundException ex) {}
            ThemedCacheCleaner.classLookupDone = true;
        }
        if (ThemedCacheCleaner.themedCacheClass == null) {
            return;
        }
        if (!ThemedCacheCleaner.fieldLookupDone) {
            try {
                (ThemedCacheCleaner.unthemedEntriesField = ThemedCacheCleaner.themedCacheClass.getDeclaredField("mUnthemedEntries")).setAccessible(true);
            }
            catch (java.lang.NoSuchFieldException ex2) {}
            ThemedCacheCleaner.fieldLookupDone = true;
        }
        if (ThemedCacheCleaner.unthemedEntriesField == null) {
            return;
        }
        LongSparseArray<Object> array = null;
        try {
            // An access failure is treated like a missing array, and nothing is cleared.
            final LongSparseArray<Object> longSparseArray = (LongSparseArray<Object>)ThemedCacheCleaner.unthemedEntriesField.get(cache);
            array = longSparseArray;
        }
        catch (IllegalAccessException ex3) {
            array = null;
        }
        if (array != null) {
            array.clear();
        }
    }
}
