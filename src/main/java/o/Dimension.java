/*
 * Mutable width and height pair that is compared by value and printed as width, "x", height.
 */
package o;

public final class Dimension {
  public int width;
  public int height;

  @Override
  public final boolean equals(final Object obj) {
    if (obj instanceof Dimension) {
      final Dimension dimension = (Dimension) obj;
      final int width = dimension.width;
      final int height = dimension.height;

      return this.width == width && this.height == height;
    }
    return false;
  }

  @Override
  public final java.lang.String toString() {
    // For example, width 1920 and height 1080 print as "1920x1080".
    return new java.lang.StringBuilder().append(width).append("x").append(height).toString();
  }

  @Override
  public final int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals even when the fields change.
    return 0;
  }
}
