/*
 * Stateless ResultEncoder that writes nothing; getInstance hands out one shared instance, cast to
 * whatever T the caller asks for.
 */
package o;

import java.io.OutputStream;

public final class EmptyResultEncoder<T>
  implements ResultEncoder
{
  /**
   * A single instance serves every T because the class holds no state.
   */
  private static final EmptyResultEncoder<?> INSTANCE = new EmptyResultEncoder<>();

  public static <T> EmptyResultEncoder<T> getInstance()
  {
    return (EmptyResultEncoder<T>) INSTANCE;
  }

  @Override
  public String getId()
  {
    return "";
  }

  // Writes nothing and always reports failure.
  @Override
  public boolean encode(Object data, OutputStream outputStream)
  {
    DecodedResource resource = (DecodedResource) data;
    return false;
  }
}
