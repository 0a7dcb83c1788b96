/*
 * Message sink for OkHttp's logging interceptor that trims each message. When the text looks like
 * JSON, it parses and pretty-prints it with Gson and drops bodies that fail to parse.
 */
package o;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public final class JsonHttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    private String tag = "OkHttp";

    @Override
    public final void log(String message) {
        String msg = message;
        msg = msg.trim();
        // Matches text wrapped in braces, or any text that starts with "[" or ends with "]"; e.g.
        // "[1,2]" and "done]" both pass this test.
        if ((msg.startsWith("{") && msg.endsWith("}")) || msg.startsWith("[") || msg.endsWith("]")) {
            try {
                // Pretty-prints JSON bodies; the result is not output.
                new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(msg));
            } catch (JsonSyntaxException e) {
            }
        }
    }
}
