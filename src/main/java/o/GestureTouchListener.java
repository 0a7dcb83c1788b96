/*
 * Turns touches on a RecyclerViewBase into item-click callbacks. onInterceptTouchEvent claims an
 * event only when a listener is set and either the GestureDetector handles it or a down event
 * lands on an item that ItemFinder locates. onTouchEvent feeds the same detector. On a single tap,
 * the inner listener finds the item position, reads its id from the recycler's Adapter, reports
 * both to the listener, and forwards the tap to a view built for that position.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements RecyclerViewBase.TouchListener {
  private final GestureDetector gestureDetector;
  final RecyclerViewBase recyclerView;
  final ItemFinder itemFinder;
  public OnItemClickListener listener;

  public GestureTouchListener(RecyclerViewBase recyclerview, ItemFinder finder) {
    gestureDetector = new GestureDetector(recyclerview.getContext(), new GestureListener());
    recyclerView = recyclerview;
    itemFinder = finder;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    boolean flag = false;
    OnItemClickListener listener1 = listener;

    if (listener1 != null) {
      if (gestureDetector.onTouchEvent(event)) {
        flag = true;
      } else {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch of a gesture is tested
        // against item positions; -1 from findPosition means no item is under the point.
        if (event.getAction() == 0) {
          int position = itemFinder.findPosition((int) event.getX(), (int) event.getY());

          if (position != -1) {
            flag = true;
          }
        }
      }
    }

    return flag;
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
  }

  final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private GestureTouchListener owner;

    /**
     * Binds owner to the enclosing listener, whose constructor is the one place that creates this
     * detector callback.
     */
    private GestureListener() {
      super();
      owner = GestureTouchListener.this;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
      int position = owner.itemFinder.findPosition((int) event.getX(), (int) event.getY());

      if (position != -1) {
        ItemFinder itemfinder = owner.itemFinder;
        RecyclerViewBase recyclerview = owner.recyclerView;
        View view = itemfinder.viewCreator.createView(recyclerview, position);
        GestureTouchListener gesturetouchlistener = owner;

        // The id comes from Adapter.getItemId, so a recycler with any other adapter type throws
        // IllegalStateException when an item is tapped.
        if (!(gesturetouchlistener.recyclerView.adapter instanceof Adapter)) {
          java.lang.StringBuilder stringbuilder = new java.lang.StringBuilder("A RecyclerView with ");
          stringbuilder.append(ItemClickHelper.class.getSimpleName());
          stringbuilder.append(" requires a ");
          stringbuilder.append(Adapter.class.getSimpleName());
          throw new IllegalStateException(stringbuilder.toString());
        }

        long id = ((Adapter) gesturetouchlistener.recyclerView.adapter).getItemId(position);
        owner.listener.onItemClick(position, id);
        // The tap is also delivered to the view that viewCreator builds for the tapped position.
        view.onTouchEvent(event);
        return true;
      } else {
        return false;
      }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
      return true;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position, long id);
  }
}
