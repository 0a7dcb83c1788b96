// Stand-in (sticky-headers library, see HeaderAdapter): the list's orientation and layout order.
package o;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationSource {
    int getOrientation(RecyclerView recyclerView);

    /** True when the list is laid out in reverse. */
    boolean getLayoutOrder(RecyclerView recyclerView);
}
