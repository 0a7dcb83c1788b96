/*
 * Implements a function registered as "internal.eventLogger" that evaluates its three arguments
 * into an event name, a timestamp and a parameter map, hands them to the wrapped
 * getUSDateTimeFormat logger and returns a fixed result.
 */
package o;

import java.util.List;
import java.util.Map;

public final class getAllowEnterTransitionOverlap extends getBottomDecorationHeight {
    private final getUSDateTimeFormat ArrayList;

    public getAllowEnterTransitionOverlap(getUSDateTimeFormat logger) {
        super("internal.eventLogger");
        this.ArrayList = logger;
    }

    @Override
    public final setSubtitleTextColor dispatchDisplayHint(setTitleOptional environment, List list) {
        // Runs addEncoded.cancel on the function name, the count 3 and the raw argument list
        // before anything is read; each argument is then evaluated through environment.cancel.
        addEncoded.cancel(this.cancel, 3, list);
        java.lang.String eventName = environment.cancel((setSubtitleTextColor) list.get(0)).indexOfChild();
        long timestamp = (long) addEncoded.ArrayList(environment.cancel((setSubtitleTextColor) list.get(1)).ArrayList().doubleValue());
        setSubtitleTextColor paramsValue = environment.cancel((setSubtitleTextColor) list.get(2));
        // A third argument that is not a zzbl becomes an empty HashMap, so the logger never
        // receives a null map.
        Map params = paramsValue instanceof zzbl ? addEncoded.ArrayList((zzbl) paramsValue) : new java.util.HashMap<>();
        this.ArrayList.getDrawableState(eventName, timestamp, params);
        return setSubtitleTextColor.getCallokhttp;
    }
}
