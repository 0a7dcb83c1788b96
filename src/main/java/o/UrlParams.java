package o;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The query parameters of a URL by name; none for a URL without a query.
 */
public final class UrlParams {
    public static Map<java.lang.String, java.lang.String> parse(java.lang.String url) {
        Map<java.lang.String, java.lang.String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (java.lang.String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
