/*
 * Mixes an int key: multiply, rotate left 15 bits, multiply again; overflow wraps silently.
 */
package o;

public final class HashMixer {
  public static int hashInt(int k) {
    return (461845907 * java.lang.Integer.rotateLeft((-862048943 * k), 15));
  }
}
