/*
 * Glide data fetcher that turns a Uri into a resource of type T by having a subclass open it
 * through the application's ContentResolver. loadData opens the resource and keeps it, cleanup
 * later hands that same object to the subclass's close, and getId keys the load by the Uri's
 * string form.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class AbstractUriFetcher<T> implements DataFetcher<T> {
    private T data;
    private final Context context;
    private final Uri uri;

    @Override // DataFetcher
    public final void cancel() {
    }

    public AbstractUriFetcher(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override // DataFetcher
    public final T loadData(Priority priority) throws Exception {
        ContentResolver contentResolver = this.context.getContentResolver();
        // The result is stored so cleanup closes exactly what this call opened. The priority
        // argument plays no part.
        this.data = openResource(this.uri, contentResolver);
        return this.data;
    }

    protected abstract void close(T t) throws IOException;

    protected abstract T openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override // DataFetcher
    public final void cleanup() {
        // This is null when loadData never ran or the subclass returned null, and then there is
        // nothing to close. A failing close is not rethrown.
        if (this.data != null) {
            try {
                close(this.data);
            } catch (IOException e) {
                Log.isLoggable("LocalUriFetcher", 2);
            }
        }
    }

    @Override // DataFetcher
    public final java.lang.String getId() {
        return this.uri.toString();
    }
}
