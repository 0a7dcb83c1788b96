/*
 * Turns a byte array model into a load request that carries the array and a stored prefix, and
 * offers a factory that builds such loaders.
 */
package o;

import android.content.Context;

import java.io.InputStream;

public final class ByteArrayModelLoader implements DataLoader<byte[]> {
    private final java.lang.String prefix;

    @Deprecated
    private ByteArrayModelLoader(java.lang.String str) {
        this.prefix = str;
    }

    public ByteArrayModelLoader() {
        // The public path always stores an empty prefix.
        this("");
    }

    @Override // o.DataLoader
    public final LoadRequest buildRequest(Object model, int i, int i2) {
        // The two int arguments are not used.
        byte[] bArr = (byte[]) model;
        return new ByteArrayLoadRequest(bArr, this.prefix);
    }

    public static final class Factory implements LoaderFactory<byte[], InputStream> {
        @Override // o.LoaderFactory
        public final Loader<byte[], InputStream> build(Context context, LoaderRegistry registry) {
            return new ByteArrayModelLoader();
        }
    }
}
