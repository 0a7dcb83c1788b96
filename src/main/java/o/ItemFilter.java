/*
 * Declares two queries over a RecyclerView: one returns an int, the other a boolean.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemFilter {
    int dispatchDisplayHint(RecyclerView item);

    boolean getDrawableState(RecyclerView item);
}
