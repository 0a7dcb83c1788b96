/*
 * Keeps one process-wide map from string keys to JSONObjects, shared by all callers;
 * ConcurrentHashMap allows concurrent access and rejects null keys or values.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
    private static final ConcurrentHashMap<String, JSONObject> entries = new ConcurrentHashMap<>();

    JsonCache() {
    }

    public static JSONObject get(String str) {
        return entries.get(str);
    }

    public static void put(String str, JSONObject jSONObject) {
        entries.put(str, jSONObject);
    }
}
