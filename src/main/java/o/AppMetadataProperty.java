/*
 * Exposes a Callable under the fixed name "internal.appMetadata": dispatchDisplayHint runs it,
 * wraps the result with zzll.ArrayList, and returns setSubtitleTextColor.getCallokhttp when the
 * call throws.
 */
package o;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataProperty extends getBottomDecorationHeight {
    private final Callable callable;

    public AppMetadataProperty(java.lang.String name, Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final setSubtitleTextColor dispatchDisplayHint(setTitleOptional state, List list) {
        try {
            return zzll.ArrayList(this.callable.call());
        } catch (Exception e) {
            return setSubtitleTextColor.getCallokhttp;
        }
    }
}
