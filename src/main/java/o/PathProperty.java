/*
 * Float property that turns an animated fraction into a point along a path. set records the
 * fraction, converts it to a distance along the path, and pushes the matching PointF into the
 * wrapped target property. get returns the last fraction set.
 */
package o;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

final class PathProperty<T> extends Property<T, Float> {
    private float currentFraction;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    private final Property<T, PointF> target;
    private final PathMeasure pathMeasure;
    private final float pathLength;

    PathProperty(Property<T, PointF> property, android.graphics.Path path) {
        super(Float.class, property.getName());
        this.target = property;
        this.pathMeasure = new PathMeasure(path, false);
        // The path length is measured once here, so later changes to the Path object are not
        // reflected.
        this.pathLength = this.pathMeasure.getLength();
    }

    @Override
    public final Float get(T t) {
        return Float.valueOf(this.currentFraction);
    }

    @Override
    public final void set(T t, Float f) {
        this.currentFraction = f.floatValue();
        // The fraction scales the path length into a distance; for example, a length of 200 with f
        // = 0.25 yields position 50. PathMeasure pins distances outside the path to its ends.
        this.pathMeasure.getPosTan(this.pathLength * f.floatValue(), this.position, null);
        this.point.x = this.position[0];
        this.point.y = this.position[1];
        // The same PointF instance is passed on every set, so the target must copy its coordinates
        // rather than keep the reference.
        this.target.set(t, this.point);
    }
}
