/*
 * Holds exactly one decoded resource, either a bitmap or a GIF. The constructor rejects both being
 * null and both being set, so exactly one field is non-null after construction.
 */
package app;

import android.graphics.Bitmap;

public class ResourceWrapper
{
    public final DecodedResource<Bitmap> bitmapResource;
    public final DecodedResource<GifImage> gifResource;
    
    public ResourceWrapper(final DecodedResource<Bitmap> bitmapResource, final DecodedResource<GifImage> gifResource) {
        if (bitmapResource != null && gifResource != null) {
            throw new java.lang.IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        }
        if (bitmapResource == null && gifResource == null) {
            throw new java.lang.IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }
}
