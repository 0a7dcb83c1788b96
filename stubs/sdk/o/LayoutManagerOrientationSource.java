// Stand-in (sticky-headers library, see HeaderAdapter): reads orientation and order from the
// list's LinearLayoutManager.
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerOrientationSource implements OrientationSource {
    @Override
    public int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        }
        throw new IllegalStateException("Sticky headers need a LinearLayoutManager");
    }

    @Override
    public boolean getLayoutOrder(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getReverseLayout();
        }
        throw new IllegalStateException("Sticky headers need a LinearLayoutManager");
    }
}
