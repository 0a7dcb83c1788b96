/*
 * Saves a profile as a JSON string in a named shared preferences file and rebuilds it on load.
 * Load returns null when nothing is stored or when the JSON cannot be parsed.
 */
package o;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

final class ProfileCache {
    final SharedPreferences prefs;

    ProfileCache() {
        super();
        this.prefs = AppContextHolder.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
    }

    final UserProfile load() {
        UserProfile profile = null;
        String json = this.prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
        if(json != null) {
            try {
                profile = new UserProfile(new JSONObject(json));
            }
            catch(JSONException e) {
                // an unreadable cached profile is treated as absent
            }
        }

        return profile;
    }

    final void save(UserProfile profile) {
        // A null profile is rejected here. If toJson gives null, the stored value is left
        // unchanged.
        Validation.notNull(profile, "profile");
        JSONObject json = profile.toJson();
        if(json != null) {
            this.prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", json.toString()).apply();
        }
    }
}
