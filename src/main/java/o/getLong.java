/*
 * Runs one HTTPS GET request and returns its status code and body as an addView. The constructor
 * takes the base URL and query parameters. Callers can fill the public headers map before calling
 * execute, which adds every entry as a request header. execute builds the query string, logs the
 * final URL, connects with 10-second connect and read timeouts, reads the whole body as UTF-8 and
 * always closes the stream and disconnects.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class getLong {
    /**
     * Mutable and empty at first. It is read only when execute runs.
     */
    public final Map<String, String> headers;
    private final Map<String, String> params;
    private final String url;

    public getLong(String str, Map<String, String> map) {
        this.url = str;
        this.params = map;
        this.headers = new HashMap<>();
    }

    public final addView execute() throws IOException {
        String requestUrl = this.url;
        Map<String, String> params = this.params;
        StringBuilder query = new StringBuilder();
        // Parameters are joined in the map's iteration order. Only values are URL-encoded, and
        // keys are appended as given.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, String> first = iterator.next();
            query.append(first.getKey());
            query.append("=");
            // A null value becomes an empty value, so {a=null} gives "a=".
            query.append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");
        }
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            query.append("&");
            query.append(entry.getKey());
            query.append("=");
            query.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        String queryString = query.toString();
        // An empty map leaves the URL unchanged.
        if (!queryString.isEmpty()) {
            if (requestUrl.contains("?")) {
                if (!requestUrl.endsWith("&")) {
                    StringBuilder withSeparator = new StringBuilder("&");
                    withSeparator.append(String.valueOf(queryString));
                    queryString = withSeparator.toString();
                }
                StringBuilder appendedUrl = new StringBuilder();
                appendedUrl.append(requestUrl);
                appendedUrl.append(queryString);
                requestUrl = appendedUrl.toString();
            } else {
                StringBuilder appendedUrl = new StringBuilder();
                appendedUrl.append(requestUrl);
                appendedUrl.append("?");
                appendedUrl.append(queryString);
                requestUrl = appendedUrl.toString();
            }
        }
        StringBuilder logMessage = new StringBuilder("GET Request URL: ");
        logMessage.append(requestUrl);
        listener.ArrayList().isWrapperType(logMessage.toString());
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        try {
            // The cast requires an https URL. Any other scheme fails here with a
            // ClassCastException.
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty(header.getKey(), header.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // For error status codes HttpURLConnection throws here, so execute throws an
            // IOException instead of returning the code.
            inputStream = httpsURLConnection.getInputStream();
            String body = null;
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is read in 8192-char chunks until read returns -1.
                char[] buffer = new char[8192];
                StringBuilder bodyBuilder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bodyBuilder.append(buffer, 0, read);
                }
                body = bodyBuilder.toString();
            }
            return new addView(responseCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }
}
