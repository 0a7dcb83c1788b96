/*
 * Wraps one non-null value. isWrapperType returns it, dispatchDisplayHint always returns 1, and
 * getDrawableState does nothing.
 */
package o;

public class TextStyle<T> implements _deprecated_followSslRedirects<T> {
  private T data;
  
  public TextStyle(T data) {
    // A null argument throws NullPointerException, so isWrapperType never returns null.
    if (data != null) {
      this.data = data;
      return;
    } 
    throw new java.lang.NullPointerException("Data must not be null");
  }
  
  public final T isWrapperType() {
    return this.data;
  }
  
  public final int dispatchDisplayHint() {
    return 1;
  }
  
  public final void getDrawableState() {}
}
