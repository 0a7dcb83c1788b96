/*
 * Static string lookups: one reads the google_app_id string resource for a package, and the other
 * maps a key to a value across two parallel arrays.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public final class ResourceLookups
{
    public static String getGoogleAppId(final Context context, final String appContext, final String packageName) {
        NullChecks.checkNotNull(context);
        // A null or empty packageName falls back to the context's own package.
        return StringResourceReader.readString("google_app_id", context.getResources(),
                TextUtils.isEmpty(packageName) ? StringResourceReader.packageNameOf(context) : packageName);
    }
    
    // Returns the value paired with the first matching key; a null key matches a null entry.
    public static String valueForKey(final String key, final String[] keys, final String[] values) {
        NullChecks.checkNotNull(keys);
        NullChecks.checkNotNull(values);
        // Only the first min(keys.length, values.length) pairs are scanned, so with 3 keys and 2
        // values the third key never matches.
        for (int length = keys.length, length2 = values.length, count = Math.min(length, length2), n = 0; n < count; ++n) {
            final String candidate = keys[n];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[n];
            }
        }
        return null;
    }
}
