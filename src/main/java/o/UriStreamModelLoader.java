/*
 * Builds String-model stream loaders through StringModelLoader, on top of a loader that opens
 * InputStreams from Uris.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriStreamModelLoader extends StringModelLoader<InputStream> implements StreamLoader<String> {
    public static final class Factory implements LoaderFactory<String, InputStream> {
        @Override
        public final ModelLoader<String, InputStream> build(Context context, LoaderFactories factories) {
            // Each build call looks up the Uri-to-InputStream loader from the given factories and
            // wraps it in a new instance.
            return new UriStreamModelLoader(factories.buildLoader(Uri.class, InputStream.class));
        }
    }

    public UriStreamModelLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
