/*
 * Contract for a component that exposes a ListView, reports emptiness, and can be refreshed or
 * cancelled.
 */
package o;

import android.widget.ListView;

public interface ListViewProvider
{
    ListView getListView();

    boolean isEmpty();

    void refresh();

    void cancel();
}
