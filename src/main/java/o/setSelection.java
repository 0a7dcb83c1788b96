/*
 * Packs a getText target and a boolean so that calling target.ArrayList with that boolean can run
 * later as a Runnable.
 */
package o;

public final class setSelection
  implements Runnable
{
  private getText target;
  private boolean flag;
  
  @Override
  public final void run()
  {
    target.ArrayList(flag);
  }
  
  public setSelection(getText target, boolean value)
  {
    this.target = target;
    flag = value;
  }
}
