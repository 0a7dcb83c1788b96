/*
 * Glide fetcher that downloads a URL with OkHttp and returns the response body wrapped in a
 * ContentLengthInputStream. loadData makes a blocking call with the holder's headers and keeps the
 * body and stream so that cleanup can close them afterwards. getId supplies the identity,
 * preferring the redirect target when one is set.
 */
package app;

import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpFetcher implements DataFetcher {
    private final OkHttpClient client;
    private InputStream stream;
    private final UrlHolder url;
    private okhttp3.ResponseBody responseBody;

    public OkHttpFetcher(OkHttpClient client, UrlHolder url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void cleanup() {
        // The stream is closed first and its IOException ignored, so the body still gets closed.
        InputStream ins = stream;
        if (ins != null) {
            try {
                ins.close();
            } catch (IOException ignored) {
            }
        }

        okhttp3.ResponseBody body = responseBody;
        if (body != null) {
            body.close();
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final java.lang.String getId() {
        UrlHolder urlHolder = url;
        java.lang.String redirectUrl = urlHolder.redirectedUrl;
        return redirectUrl != null ? redirectUrl : urlHolder.glideUrl.toString();
    }

    @Override
    public final Object loadData(Priority priority) throws Exception {
        Request.Builder builder = new Request.Builder().url(url.getUrl());
        for (Map.Entry<java.lang.String, java.lang.String> entry : url.headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        Request request = builder.build();
        // execute blocks the calling thread until the response arrives.
        okhttp3.Response response = client.newCall(request).execute();
        // The body is stored even when the request fails, so cleanup can release it after the
        // exception below.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // contentLength is -1 when the server reports no length; the value is passed on
            // unchanged.
            long contentLength = responseBody.contentLength();
            InputStream byteStream = responseBody.byteStream();
            this.stream = new ContentLengthInputStream(
                    byteStream, contentLength);
            return this.stream;
        } else {
            // A status outside 200 to 299 becomes an IOException carrying the code, for example
            // "Request failed with code: 404".
            throw new IOException(
                    new java.lang.StringBuilder("Request failed with code: ").append(response.code()).toString());
        }
    }
}
