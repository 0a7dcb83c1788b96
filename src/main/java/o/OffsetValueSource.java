/*
 * Interface that adds a slice by count and a long read at an index to ValueSourceBase.
 */
package o;

public interface OffsetValueSource extends ValueSourceBase {
   OffsetValueSource slice(int count);

   long valueAt(int index);
}
