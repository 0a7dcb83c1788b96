package o;

public final class HashMixer {
  public static int hashInt(int k) {
    return (int) (461845907 * java.lang.Integer.rotateLeft((int) (-862048943 * k), 15));
  }
}
