/*
 * Holds a filled, anti-aliased red paint plus a reusable path and bounds rectangle for a shape
 * whose side count defaults to five.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class AngleShape extends BaseShape<AngleShape> {

	int sides = 5;
	private int color = Color.RED;
	RectF bounds = new RectF();
	Path path = new Path();
	Paint paint;

	public AngleShape() {
    paint = new Paint();
    paint.setColor( color );
    paint.setAntiAlias( true );
    paint.setStyle( Paint.Style.FILL );
	}

	// 18 and 30 degrees in radians
	static double angleFor( int sides ) {
    if ( sides == 5 ) {
			return 0.3141592653589793;
		} else if ( sides == 6 ) {
			return 0.5235987755982988;
		}

		// Any side count other than five or six yields an angle of zero.
		return 0;
	}
}
