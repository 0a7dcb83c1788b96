/*
 * Single-method callback that receives an adapt task typed by TResult.
 */
package o;

public interface isMultiplexedokhttp<TResult> {
    void isWrapperType(adapt<TResult> task);
}
