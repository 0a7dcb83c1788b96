/*
 * Supplies asset streams to CacheCacheResponseBody. loadInBackground opens path s through the
 * given AssetManager, and close later casts that result back to InputStream and shuts it, so each
 * opened stream is meant to come back through close.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetResponseBody extends CacheCacheResponseBody
{

    public AssetResponseBody(AssetManager assetmanager, java.lang.String s)
    {
        super(assetmanager, s);
    }

    @Override
    protected final Object loadInBackground(AssetManager assetmanager, java.lang.String s)
        throws IOException
    {
        // The returned stream is released through close, which casts it back to
        // InputStream.
        return assetmanager.open(s);
    }

    @Override
    protected final void close(Object obj)
        throws IOException
    {
        ((InputStream)obj).close();
    }
}
