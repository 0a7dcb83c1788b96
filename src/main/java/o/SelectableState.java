/*
 * Reports three separate flags for an item: enabled, checked and selected.
 */
package o;

public abstract interface SelectableState
{
  public abstract boolean isEnabled();

  public abstract boolean isChecked();

  public abstract boolean isSelected();
}
