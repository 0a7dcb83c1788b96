package o;

/**
 * Two boolean queries. PrivateKey answers the first with true every time.
 */
public interface PlatformJava8 {
  boolean getDrawableState();

  boolean isWrapperType();
}
