/*
 * Animation Property that reads and writes an ImageView's image matrix.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object obj) {
        ImageView imageView = (ImageView) obj;
        // get copies into one reused Matrix, so the returned value changes on the next get, and a
        // caller that keeps it must copy it.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(Object obj, Object value) {
        ImageView imageView = (ImageView) obj;
        Matrix matrix = (Matrix) value;
        imageView.setImageMatrix(matrix);
    }
}
