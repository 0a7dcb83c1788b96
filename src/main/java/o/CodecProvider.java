/*
 * Groups the decoders and encoders for source type T and resource type Z, one getter each.
 */
package o;

import java.io.File;

public abstract interface CodecProvider<T, Z>
{
  public abstract SourceCodec<T> getCacheDecoder();

  public abstract ResourceCodec<T, Z> getSourceDecoder();

  public abstract ResourceCodec<File, Z> getEncoder();

  public abstract ResultEncoder<Z> getDecoder();
}
