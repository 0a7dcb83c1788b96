package o;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's card-image setting, a plain preference that is on until it is turned off.
 */
public final class SettingsProvider {
    public static boolean isCardImageEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("card_image_enabled", true);
    }
}
