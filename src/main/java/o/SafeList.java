/*
 * A List that also offers a plain List view, a copy, a zzka listener setter and indexed raw
 * access.
 */
package o;

import java.util.List;

public interface SafeList extends List {
    List asList();

    SafeList copy();

    void setListener(com.google.android.gms.internal.measurement.zzka value);

    Object getRaw(int index);
}
