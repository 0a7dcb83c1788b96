/*
 * Builds a dialog URI from the current scheme and host, the path "/dialog/" plus the endpoint, and
 * the bundle's values. For example, endpoint "share" gives host + "/dialog/share".
 */
package o;

import android.net.Uri;
import android.os.Bundle;

public final class DialogUri {
    public Uri uri;

    public DialogUri(String endpoint, Bundle bundle) {
        // A null bundle is replaced by an empty one, so buildUri always receives a bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        String scheme = UrlSchemes.getScheme();
        String host = Hosts.getHost();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(host);
        stringBuilder.append("/dialog/");
        stringBuilder.append(endpoint);
        this.uri = UriUtils.buildUri(scheme, stringBuilder.toString(), bundle);
    }
}
