/*
 * Decides whether data collection is enabled for one app id and holds the answer in a field that
 * isEnabled reads under the instance lock. The constructor first looks for a flag stored in a
 * SharedPreferences file named per app id. If no flag is stored, it reads a boolean from the
 * application's manifest metadata, and otherwise falls back to true.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DataCollectionConfig {
    private final Context context;
    private final SharedPreferences prefs;
    private final DataCollectionCallback callback;
    private boolean enabled;

    public DataCollectionConfig(Context defaultContext, final java.lang.String appId,
            final DataCollectionCallback callback) {
        // From API 24 the given context is replaced by the result of ContextHelper.resolve before
        // the preferences are opened.
        if (Build.VERSION.SDK_INT >= 24) {
            defaultContext = ContextHelper.resolve(defaultContext);
        }
        this.context = defaultContext;
        this.prefs = defaultContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);
        this.callback = callback;
        // A stored preference takes priority over manifest metadata; the default of true passed to
        // getBoolean is never used, because contains was checked first.
        this.enabled =
                prefs.contains("firebase_data_collection_default_enabled") ? prefs.getBoolean("firebase_data_collection_default_enabled", true)
                        : readDefaultEnabled();
    }

    public final boolean isEnabled() {
        synchronized (this) {
            return enabled;
        }
    }

    private boolean readDefaultEnabled() {
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final PackageItemInfo ai =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Falls back to the default below.
        }
        // Reached when the package manager is null, the metadata or its key is absent, or the
        // package lookup throws NameNotFoundException.
        return true;
    }
}
