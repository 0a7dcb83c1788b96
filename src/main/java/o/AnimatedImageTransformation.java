/*
 * Applies a bitmap transformation to an animated image by transforming only its current frame
 * bitmap, which is wrapped in a BitmapImageResource backed by the shared bitmap store. The id is
 * the bitmap transformation's id.
 */
package o;

import android.graphics.Bitmap;

public final class AnimatedImageTransformation
  implements ImageTransformation<AnimatedImage>
{
  private final ImageTransformation<Bitmap> bitmapTransformation;
  private final BitmapStore bitmapStore;
  
  public AnimatedImageTransformation(ImageTransformation<Bitmap> paramImageTransformation, BitmapStore paramBitmapStore)
  {
    bitmapTransformation = paramImageTransformation;
    bitmapStore = paramBitmapStore;
  }
  
  @Override
  public final ImageResource<AnimatedImage> transform(ImageResource<AnimatedImage> paramImageResource, int paramInt1, int paramInt2)
  {
    AnimatedImage localAnimatedImage = paramImageResource.get();
    Bitmap localBitmap = paramImageResource.get().frameState.bitmap;
    BitmapImageResource localBitmapImageResource = new BitmapImageResource(localBitmap, bitmapStore);
    Bitmap localTransformedBitmap = (Bitmap)bitmapTransformation.transform(localBitmapImageResource, paramInt1, paramInt2).get();
    // When equals reports a different bitmap, a new AnimatedImage is built from the original, the
    // transformed bitmap and the transformation. Otherwise the input resource itself is returned.
    return !localTransformedBitmap.equals(localBitmap) ? new AnimatedImageResource(new AnimatedImage(localAnimatedImage, localTransformedBitmap, bitmapTransformation)) : paramImageResource;
  }
  
  @Override
  public final java.lang.String getId()
  {
    return bitmapTransformation.getId();
  }
}
