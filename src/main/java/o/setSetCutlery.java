/*
 * Runs a Callable and passes its result to the adapter's cancel, or passes any failure to the
 * adapter's isWrapperType.
 */
package o;

import java.util.concurrent.Callable;

final class setSetCutlery
  implements Runnable
{
  final floatAdapter adapter;
  final Callable callable;
  
  setSetCutlery(floatAdapter adapter, Callable callable)
  {
    this.adapter = adapter;
    this.callable = callable;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // An exception thrown inside cancel itself is also caught below and sent to isWrapperType.
      adapter.cancel(callable.call());
      return;
    }
    catch (Exception e)
    {
      adapter.isWrapperType(e);
      return;
    }
    catch (java.lang.Throwable t)
    {
      // Throwables that are not Exceptions, such as Errors, are wrapped so that isWrapperType
      // still gets an Exception.
      adapter.isWrapperType(new java.lang.RuntimeException(t));
    }
  }
}
