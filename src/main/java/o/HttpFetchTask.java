/*
 * Runs one HTTP request for a URL, reads the whole response body into memory, and reports the
 * result through the owning service's scheduler instead of calling the listener directly. run
 * calls the service's prepare, opens and configures the connection, then reads the status code,
 * headers and body. Once inside the try, each path disconnects any configured connection and posts
 * one outcome: the body on success, the IOException on I/O failure, or neither for any other
 * throwable, which is then rethrown.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class HttpFetchTask implements Runnable
{
    /**
     * Owning service: run calls its prepare first, and its runtime supplies the config check and
     * the scheduler used for delivery.
     */
    final FetchService service;
    private final URL url;
    private final FetchRequest callback;
    private final String tag;
    
    public HttpFetchTask(final FetchService service, final String tag, final URL url, final byte[] array, final Map map, final FetchRequest callback) {
        super();
        this.service = service;
        NullChecks.checkNotNull(tag);
        NullChecks.checkNotNull(url);
        NullChecks.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.tag = tag;
    }
    
    // Hands the outcome to the request's listener through the service scheduler.
    private final void deliver(final int responseCode, final Exception error, final byte[] body, final Map headers) {
        // The listener is called only when the scheduler runs the posted task, not inside run; the
        // captured arguments are final, so that task sees this run's values.
        this.service.runtime.scheduler().post(new Runnable() {
            @Override
            public final void run() {
                final FetchRequest request = HttpFetchTask.this.callback;
                final String tag = HttpFetchTask.this.tag;
                request.listener.onFetched(tag, responseCode, error, body, headers);
            }
        });
    }
    
    @Override
    public final void run() {
        this.service.prepare();
        HttpURLConnection httpURLConnection = null;
        // Stays null when the failure comes before headers are read, so listeners get null headers
        // for connection or setup errors.
        Map<String, List<String>> headerFields = null;
        // Stays 0 when the failure comes before a status line is read, so a connect failure is
        // delivered as code 0 with the exception.
        int responseCode = 0;
        byte[] body;
        try {
            final ServiceBase base = this.service;
            final URLConnection openConnection = this.url.openConnection();
            // openConnection can return a non-HTTP connection for other URL schemes, such as
            // file:, and that case is reported like any I/O failure.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            final HttpURLConnection connection = (HttpURLConnection)openConnection;
            connection.setDefaultUseCaches(false);
            base.runtime.checkConfig();
            // Timeouts are in milliseconds: 60 s to connect and 61 s per read.
            connection.setConnectTimeout(60000);
            base.runtime.checkConfig();
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers are what gets delivered.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            // Kept only once set up, so a failed setup is not disconnected.
            httpURLConnection = connection;
            // For a 404, the code and headers are captured here, then getInputStream throws
            // FileNotFoundException, so the listener gets 404, that exception and no body.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            final byte[] byteArray;
            try {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = inputStream.read(buffer);
                    // read returns -1 at end of stream; a return of 0 also ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            }
            finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            body = byteArray;
        }
        catch (IOException ex) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.deliver(responseCode, ex, null, headerFields);
            return;
        }
        catch (Throwable t) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.deliver(responseCode, null, null, headerFields);
            throw t;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        this.deliver(responseCode, null, body, headerFields);
    }
}
