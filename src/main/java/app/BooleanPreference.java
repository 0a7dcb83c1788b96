/*
 * Caches one boolean setting stored under a fixed key in the SharedPreferences that a
 * PreferenceStore returns. get reads storage only on its first call and returns the cached value
 * after that. set writes through an editor with apply and updates the cache.
 */
package app;

import android.content.SharedPreferences;

public final class BooleanPreference {
    final PreferenceStore thumbnail;
    private final java.lang.String key;
    private final boolean defaultValue;
    private boolean value;
    private boolean loaded;

    public BooleanPreference(PreferenceStore activity, java.lang.String key, boolean defaultValue) {
        this.thumbnail = activity;
        ArgumentChecks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.thumbnail.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor edit = this.thumbnail.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
