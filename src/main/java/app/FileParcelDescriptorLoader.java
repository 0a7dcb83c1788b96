/*
 * Loads a ParcelFileDescriptor for a File by wrapping the registered Uri-to-ParcelFileDescriptor
 * loader, which the superclass holds as its delegate.
 */
package app;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class FileParcelDescriptorLoader extends FileToUriLoader<ParcelFileDescriptor> implements DescriptorLoader<File> {

    public static final class Creator implements DataLoaderFactory<File, ParcelFileDescriptor> {
        public final DataLoader<File, ParcelFileDescriptor> build(Context context, DataLoaderFactories factories) {
            // Asks the factory registry for the Uri loader at build time, so whichever Uri loader
            // is registered serves File inputs.
            return new FileParcelDescriptorLoader(factories.buildLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public FileParcelDescriptorLoader(DataLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }
}
