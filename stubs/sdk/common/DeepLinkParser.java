// Stand-in for the App Links reader of the Facebook SDK (bolts) that SplashActivity asks first: the
// target URL of an App Links launch, which arrives as the "target_url" of the intent's
// "al_applink_data" bundle; null when the intent carries none.
package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class DeepLinkParser {
    public static Uri parse(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle appLinkData = intent.getBundleExtra("al_applink_data");
        if (appLinkData == null) {
            return null;
        }
        String targetUrl = appLinkData.getString("target_url");
        return targetUrl != null ? Uri.parse(targetUrl) : null;
    }
}
