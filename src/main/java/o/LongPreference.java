/*
 * Long setting stored under one validated key in the SharedPreferences supplied by a provider,
 * read once lazily and then served from a cache that setValue keeps current.
 */
package o;

import android.content.SharedPreferences;

public final class LongPreference {
    final PreferenceProvider provider;
    private final long defaultValue;
    private final java.lang.String key;
    private long cachedValue;
    private boolean loaded;

    public LongPreference(PreferenceProvider provider, java.lang.String key, long defaultValue) {
        this.provider = provider;
        KeyValidator.validate(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Set the value.
     * @param value New value. 
     */
    public final void setValue(long value) {
        
        // apply updates the in-memory preferences at once and persists to disk in the background.
        final SharedPreferences.Editor prefEditor = this.provider.getPreferences().edit();
        prefEditor.putLong(this.key, value);
        prefEditor.apply();

        this.cachedValue = value;
    }

    /**
     * Get the value. Will return default value if no value has been set.
     * @return Current value. 
     */
    public final long getValue() {
        // The first call reads the store with defaultValue as fallback; later calls return the
        // cache, so writes to this key made outside setValue are not seen.
        if (!this.loaded) {
            this.loaded = true;   
            this.cachedValue = this.provider.getPreferences().getLong(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }

    public static native int p(Object value);

    static {
        // Runs when the class initializes, before p can be called.
        System.loadLibrary("a5dc9c");
    }
}
