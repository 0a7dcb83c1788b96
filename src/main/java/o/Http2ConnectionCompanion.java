/*
 * Builds a text description from sets of setPathSegment items, each written as isWrapperType() and
 * ArrayList() joined by a slash, with spaces between items. The description of the constructor's
 * set is computed once. cancel() returns it, followed by the description of
 * segmentSource.dispatchDisplayHint() when that set is not empty. create builds an instance from a
 * JsonWriter's cancel(setPathSegment.class) set and setEnableDriveThruPurchase.cancel().
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class Http2ConnectionCompanion implements moveCursorToVisibleOffset {

    private final setEnableDriveThruPurchase segmentSource;

    private final java.lang.String description;

    Http2ConnectionCompanion(Set<setPathSegment> set, setEnableDriveThruPurchase segmentSource) {
        this.description = describe(set);
        this.segmentSource = segmentSource;
    }

    @Override public java.lang.String cancel() {
        // dispatchDisplayHint() is read on each call, so the second part reflects that set's
        // contents at call time.
        if (segmentSource.dispatchDisplayHint().isEmpty()) {
            return description;
        } else {
            return description + ' ' + describe(segmentSource.dispatchDisplayHint());
        }
    }

    /**
     * Items come in the set's iteration order. Example: items giving a/b and c/d produce "a/b
     * c/d"; an empty set produces no text.
     */
    private static java.lang.String describe(Set<setPathSegment> set) {
        java.lang.StringBuilder result = new java.lang.StringBuilder();

        for (Iterator<setPathSegment> i = set.iterator(); i.hasNext(); ) {
            setPathSegment resourceType = i.next();
            result.append(resourceType.isWrapperType());
            result.append('/');
            result.append(resourceType.ArrayList());
            // A space goes only between items, never after the last one.
            if (i.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }

    /**
     * Assembles a createAccessibilityNodeInfo for moveCursorToVisibleOffset through its nested
     * builder, adding a getCallerFrame for setPathSegment.class and setting a
     * setTitleTextAppearance before building.
     */
    public static createAccessibilityNodeInfo<moveCursorToVisibleOffset> dispatchDisplayHint() {
        createAccessibilityNodeInfo.ArrayList builder = new createAccessibilityNodeInfo.ArrayList<>(moveCursorToVisibleOffset.class,
                new Class[0], (byte) 0).ArrayList(new getCallerFrame(setPathSegment.class, 2, 0));
        builder.dispatchDisplayHint = (canResolveTextAlignment) new setTitleTextAppearance();
        return builder.ArrayList();
    }

    static moveCursorToVisibleOffset create(JsonWriter container) {
        return new Http2ConnectionCompanion(container.cancel(setPathSegment.class), setEnableDriveThruPurchase.cancel());
    }
}
