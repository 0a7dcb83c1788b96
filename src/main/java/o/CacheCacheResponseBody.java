/*
 * Base fetcher for data read from an asset path. loadData asks the subclass to open the asset and
 * keeps the result. cleanup later hands that same result to the subclass's close. The asset path
 * also serves as the fetcher's id.
 */
package o;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class CacheCacheResponseBody<T> implements DataFetcher<T> {
    private final AssetManager     assetManager;
    private final java.lang.String assetPath;
    private       T                data;

    public CacheCacheResponseBody(AssetManager assetManager, java.lang.String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final T loadData(Priority priority) throws Exception {
        // Kept in a field so that cleanup closes exactly what this load produced.
        data = loadInBackground(assetManager, assetPath);
        return data;
    }

    @Override
    public final void cleanup() {
        // Nothing is closed when loadData never ran or the subclass returned null.
        if (data == null) {
            return;
        }
        try {
            close(data);
        } catch (IOException e) {
            // Only the log level is checked; the failure is otherwise ignored
            Log.isLoggable("AssetUriFetcher", 2);
        }
    }

    /**
     * Cancelling does nothing, so a load that is already running is not interrupted.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final java.lang.String getId() {
        return assetPath;
    }

    protected abstract void close(T t) throws IOException;

    protected abstract T loadInBackground(AssetManager assetManager, java.lang.String assetPath)
            throws IOException;
}
