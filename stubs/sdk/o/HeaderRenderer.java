// Stand-in (sticky-headers library, see HeaderAdapter): draws a header view at its bounds.
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderRenderer {
    private final OrientationSource orientationSource;

    public HeaderRenderer(OrientationSource orientationSource) {
        this.orientationSource = orientationSource;
    }

    public void drawHeader(RecyclerView recyclerView, Canvas canvas, View header, Rect bounds) {
        canvas.save();
        if (recyclerView.getClipToPadding()) {
            canvas.clipRect(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(),
                    recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        canvas.translate(bounds.left, bounds.top);
        header.draw(canvas);
        canvas.restore();
    }
}
