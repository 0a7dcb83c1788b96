/*
 * Wraps values as ValueSource. wrap returns a source unchanged when it is already a
 * ValueSourceWrapper or zzin, so repeated calls do not nest. Other Serializable sources go into
 * zzin and the rest into ValueSourceWrapper.
 */
package o;

import java.io.Serializable;

public final class ValueWrappers {
    public static ValueSource wrapObject(Object obj) {
        return new com.google.android.gms.internal.measurement.zziq(obj);
    }

    public static ValueSource wrap(ValueSource source) {
        if ((source instanceof ValueSourceWrapper)) {
            return source;
        }
        if ((source instanceof com.google.android.gms.internal.measurement.zzin)) {
            return source;
        }
        if ((source instanceof Serializable)) {
            return new com.google.android.gms.internal.measurement.zzin(source);
        }
        return new ValueSourceWrapper(source);
    }
}
