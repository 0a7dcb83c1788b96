// Stand-in (sticky-headers library, see HeaderAdapter): gives the laid-out header view of a row.
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderViewProvider {
    View getHeaderView(RecyclerView parent, int position);
}
