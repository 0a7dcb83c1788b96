/*
 * Creates a SaveState typed by T and Y from an Android Context and a PositionInfo.
 */
package o;

import android.content.Context;

public interface SaveStateFactory<T, Y> {
    SaveState<T, Y> create(Context context, PositionInfo positionInfo);
}
