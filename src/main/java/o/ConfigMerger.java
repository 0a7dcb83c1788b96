/*
 * Static helpers that treat their arguments as zzmc maps. merge returns the target untouched when
 * the source is empty. Otherwise, if cancel on the target returns false, it swaps in the object
 * returned by the target's no-argument dispatchDisplayHint. It then passes the source to that
 * object's dispatchDisplayHint and returns that object.
 */
package o;

import com.google.android.gms.internal.measurement.zzmc;

import java.util.Iterator;
import java.util.Map;

final class ConfigMerger {
    public static final Object merge(Object obj, Object obj2) {
        zzmc target = (zzmc) obj;
        zzmc source = (zzmc) obj2;
        if (!source.isEmpty()) {
            if (!target.cancel()) {
                target = target.dispatchDisplayHint();
            }
            target.dispatchDisplayHint(source);
        }
        return target;
    }

    /**
     * Returns 0 when the map is empty.
     */
    public static final int validate(int i, Object obj, Object obj2) {
        zzmc map = (zzmc) obj;
        Validator validator = (Validator) obj2;
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }
}
