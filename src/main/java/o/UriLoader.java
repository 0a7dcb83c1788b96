package o;

import android.content.Context;
import android.net.Uri;

/**
 * Chooses a fetcher by URI scheme. File, content and android.resource URIs are handled locally,
 * and http(s) goes to httpLoader.
 */
public abstract class UriLoader<T> implements ResourceLoader<Uri, T> {
    private final Context context;
    private final ResourceLoader<RemoteUrl, T> httpLoader;

    public UriLoader(Context context,
                     ResourceLoader<RemoteUrl, T> httpLoader) {
        this.context = context;
        this.httpLoader = httpLoader;
    }

    /**
     * Returns a {@link ResourceFetcher} for an asset in the application's asset directory.
     *
     * @param context       An Android context.
     * @param assetFileName The name of the asset from which the stream should be loaded.
     */
    protected abstract ResourceFetcher<T> loadFromAsset(Context context, String assetFileName);

    /**
     * Returns a {@link ResourceFetcher} for a file at the given local uri.
     *
     * @param context An Android context.
     * @param uri     The local {@link Uri} from which the stream should be loaded.
     */
    protected abstract ResourceFetcher<T> loadFromUri(Context context, Uri uri);

    @Override
    public final ResourceFetcher<T> getFetcher(Uri uri, int width,
                                               int height) {
        // Stays null for any other scheme, so callers must handle a null fetcher.
        ResourceFetcher<T> defaultResults = null;
        String scheme = uri.getScheme();
        if ("file".equals(scheme)
                || "content".equals(scheme)
                || "android.resource".equals(scheme)) {
            if ("file".equals(uri.getScheme())
                    && !uri.getPathSegments().isEmpty()
                    && "android_asset".equals(uri.getPathSegments().get(0))) {
                String assetPath = uri.toString().substring("file:///android_asset/".length());
                defaultResults = loadFromAsset(context, assetPath);
            } else {
                defaultResults = loadFromUri(context, uri);
            }
        } else if (httpLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            defaultResults = httpLoader.getFetcher(new RemoteUrl(uri.toString()), width, height);
        }
        return defaultResults;
    }
}
