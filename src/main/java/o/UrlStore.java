package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries kept per URL; TokenRefresher starts a refresh itself only when the token URL has some.
 */
public final class UrlStore {
    private static final Map<java.lang.String, List<Object>> entries = new HashMap<>();

    public static List<Object> entriesFor(java.lang.String url) {
        List<Object> list = entries.get(url);
        return list == null ? new ArrayList<>() : list;
    }
}
