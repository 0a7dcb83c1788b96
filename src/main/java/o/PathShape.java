/*
 * Abstract base whose subclasses build a Path from a start point to an end point; both
 * constructors do nothing.
 */
package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {
    public abstract Path arcPath(float startX, float startY, float endX, float endY);

    public PathShape() {
    }

    public PathShape(Context context, AttributeSet attributeSet) {
    }
}
