/*
 * Wraps one SharedPreferences string entry with a cache: get() reads the key once and then serves
 * the cached value, while set() writes through and refreshes the cache.
 */
package o;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference
{
    private java.lang.String cachedValue;
    private boolean loaded;
    private final java.lang.String key;
    final PreferencesSource preferencesProvider;
    
    public StringPreference(final PreferencesSource preferencesProvider, final java.lang.String key, final java.lang.String defaultValue) {
        this.preferencesProvider = preferencesProvider;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }
    
    public final java.lang.String get() {
        if (!this.loaded) {
            this.loaded = true;
            // An absent key gives null, which is cached as well; edits made elsewhere to this key
            // are not seen after the first read.
            this.cachedValue = this.preferencesProvider.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }
    
    public final void set(final java.lang.String cachedValue) {
        final SharedPreferences.Editor edit = this.preferencesProvider.getPreferences().edit();
        edit.putString(this.key, cachedValue);
        edit.apply();
        this.cachedValue = cachedValue;
    }
}
