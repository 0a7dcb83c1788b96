/*
 * Immutable pair of long values named first and second; Builder holds mutable counterparts that
 * both start at 0 and is used by the static initializer.
 */
package o;

public final class RemoveAllCreditCardResult {
  public final long first;

  public final long second;

  static {
    Builder builder = new Builder();
    new RemoveAllCreditCardResult(builder.first, builder.second);
  }

  public RemoveAllCreditCardResult(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static final class Builder {
    public long first = 0;
    public long second = 0;
  }
}
