/*
 * Opens a named asset as a ParcelFileDescriptor through AssetManager.openFd and closes it again,
 * filling in the open and close hooks of a superclass that receives the manager and path.
 */
package app;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AssetFileDescriptorFetcher extends o.CacheCacheResponseBody {
    @Override
    protected final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    protected final Object loadInBackground(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }
}
