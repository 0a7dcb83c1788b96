/*
 * Connects Retrofit traffic to the APIGuard shared instance. analyzeResponse hands it each
 * response's URL, headers, body bytes and status code, and generateHeaders asks it for request
 * headers for a URL. The static block loads a native library when the class is first initialized,
 * so it runs before either method does.
 */
package o;

import common.AppConfig;

import com.talradex.APIGuard;
import com.google.gson.JsonElement;

import java.util.AbstractMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ApiGuardSupport {
    public static native long v(int i);

    static {
        System.loadLibrary("");
    }

    public static void analyzeResponse(retrofit2.Response<JsonElement> response) {
        byte[] body;
        java.lang.String httpUrl = response.raw().request().url().toString();
        boolean debug = AppConfig.debug;
        if (response == null || !response.isSuccessful()) {
            // Unsuccessful responses are reported with an empty body instead of their error body.
            body = "".getBytes();
        } else {
            response.body().getAsJsonObject();
            boolean debugBody = AppConfig.debug;
            // The body bytes are Gson's re-serialization of the parsed JSON, encoded in the
            // platform default charset.
            body = response.body().getAsJsonObject().toString().getBytes();
        }
        APIGuard.getSharedInstance().analyzeResponse(httpUrl, response.headers().toMultimap(), body, response.code());
    }

    public static java.util.HashMap<java.lang.String, java.lang.String> generateHeaders(java.lang.String url) {
        AbstractMap headers = new java.util.HashMap<>();
        boolean debug = AppConfig.debug;
        Map<java.lang.String, List<java.lang.String>> multimap = new java.util.HashMap<>();
        // The request is described as POST, with an empty header map and the URL's own bytes as
        // the body.
        Map<java.lang.String, java.lang.String> generated = APIGuard.getSharedInstance().generateHeaders(url, "POST", multimap, url.getBytes());
        generated.size();
        boolean debugSize = AppConfig.debug;
        // Groups each generated value under its header name, and creates the list the first time a
        // name is seen.
        for (java.lang.String name : generated.keySet()) {
            List<java.lang.String> list = multimap.get(name);
            if (list == null) {
                list = new LinkedList<>();
                multimap.put(name, list);
            }
            list.add(generated.get(name));
        }
        for (java.lang.String name : multimap.keySet()) {
            java.lang.String key = name.toString();
            java.lang.String value = multimap.get(name).toString();
            value.replace("[", "").replace("]", "");
            boolean debugEntry = AppConfig.debug;
            headers.put(key, value);
        }
        return (java.util.HashMap) generated;
    }
}
