/*
 * Configures a Glide request that loads Bitmaps for a model type through an InputStream loader, a
 * ParcelFileDescriptor loader, or both. The constructor hands the superclass a loader chain from
 * build, along with Bitmap.class and the parent request, then stores the loaders, the parent's
 * Glide instance and a decoder.
 */
package o;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;

import java.io.InputStream;

public final class ProtocolCompanion<ModelType> extends createCallAdapter<ModelType, Bitmap> {
  private final Glide glide;
  
  private final dispatchSaveInstanceState<ModelType, ParcelFileDescriptor> fileDescriptorLoader;
  
  private final dispatchSaveInstanceState<ModelType, InputStream> streamLoader;
  
  private final _deprecated_peerCertificates.dispatchDisplayHint decoder;
  
  ProtocolCompanion(format<ModelType, ?, ?, ?> parent, dispatchSaveInstanceState<ModelType, InputStream> streamLoader, dispatchSaveInstanceState<ModelType, ParcelFileDescriptor> fileDescriptorLoader, _deprecated_peerCertificates.dispatchDisplayHint decoder) {
    // build is static and runs inside super(), before any field is set, so it reads Glide from
    // parent directly.
    super(build(parent.isWrapperType, streamLoader, fileDescriptorLoader), Bitmap.class, parent);
    this.streamLoader = streamLoader;
    this.fileDescriptorLoader = fileDescriptorLoader;
    this.glide = parent.isWrapperType;
    this.decoder = decoder;
  }
  
  // Returns null when neither loader is given
  private static <T> setNavigationIcon build(Glide glide, dispatchSaveInstanceState<T, InputStream> streamLoader, dispatchSaveInstanceState<T, ParcelFileDescriptor> fileDescriptorLoader) {
    setNavigationIcon icon;
    // Either loader alone is enough; the combined loader receives both references, one of which
    // may be null.
    if (streamLoader == null && fileDescriptorLoader == null) {
      icon = null;
    } else {
      // The two lookups fetch from separate Glide registries: one keyed Bitmap to Bitmap, the
      // other readConnectionPreface to Bitmap.
      suppressLayout layout = glide.indexOfElementdefault.cancel(Bitmap.class, Bitmap.class);
      drawChild child = glide.getDrawableState.ArrayList(readConnectionPreface.class, Bitmap.class);
      NoSuchFieldException loader = new NoSuchFieldException<>(streamLoader, fileDescriptorLoader);
      icon = new setNavigationIcon<>(loader, layout, child);
    } 
    return icon;
  }
}
