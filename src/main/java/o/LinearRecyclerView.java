/*
 * RecyclerViewBase that installs a vertical, non-reversed LinearLayoutManager when it is
 * constructed and does nothing on view-attach events.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearRecyclerView extends RecyclerViewBase implements ViewAttachListener {
  public LinearRecyclerView(Context context) {
    // The shorter constructors chain down to the three-argument one, so every creation path sets
    // the layout manager.
    this(context, null);
  }

  public LinearRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LinearRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
  }

  @Override
  public final void onViewAttached(ViewEvent event) {
  }
}
