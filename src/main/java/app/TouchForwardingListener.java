/*
 * Turns a drag or long press on a source view into a gesture that continues inside a popup's list.
 * While not forwarding, onTouch passes events to handleTouchEvent, which arms two delayed
 * runnables on DOWN and reports a drag that leaves the view; onLongPress can also start forwarding
 * when its timer fires. Starting sends a cancel event to the source and shows the popup. After
 * that, each event is moved into the list view's coordinates until the list refuses it or the
 * gesture ends.
 */
package app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    private Runnable disallowInterceptRunnable;
    private Runnable longPressRunnable;
    /**
     * Pointer tracked from the DOWN event; after detach it is -1, which findPointerIndex does not
     * match, so later MOVE checks are skipped.
     */
    private int activePointerId;
    private boolean forwarding;
    /**
     * Scratch buffer shared by both coordinate helpers; each call overwrites it with
     * getLocationOnScreen before reading it.
     */
    private final int[] tmpLocation = new int[2];
    final View src;
    private final float scaledTouchSlop;
    private final int tapTimeout;
    /**
     * Example: a 100 ms tap timeout and a 500 ms long-press timeout give 300 ms.
     */
    private final int longPressTimeout;

    public abstract PopupController getPopup();

    public TouchForwardingListener(View view) {
        this.src = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.scaledTouchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // halfway between the tap timeout and the system long-press timeout
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding and forgets the pointer, so the next gesture after
        // reattaching takes the not-forwarding path.
        this.forwarding = false;
        this.activePointerId = -1;
        if (this.disallowInterceptRunnable != null) {
            this.src.removeCallbacks(this.disallowInterceptRunnable);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean nowForwarding;
        boolean wasForwarding = this.forwarding;
        if (wasForwarding) {
            // Forwarding continues while the list accepts events. Once the list refuses one,
            // onForwardingContinued runs, and forwarding stays on only if that method returns
            // false.
            if (forwardTouchEvent(event) || !onForwardingContinued()) {
                nowForwarding = true;
            } else {
                nowForwarding = false;
            }
        } else {
            if (!handleTouchEvent(event) || !onForwardingStarted()) {
                nowForwarding = false;
            } else {
                nowForwarding = true;
            }
            if (nowForwarding) {
                // cancel the touch sequence the source view has seen so far
                long now = SystemClock.uptimeMillis();
                // Action 3 is MotionEvent.ACTION_CANCEL, so the source view drops its pressed or
                // click state for the gesture now owned by the popup.
                MotionEvent event2 = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                this.src.onTouchEvent(event2);
                event2.recycle();
            }
        }
        this.forwarding = nowForwarding;
        // The event that ends forwarding is still consumed, because wasForwarding is true.
        if (nowForwarding || wasForwarding) {
            return true;
        }
        return false;
    }

    protected boolean onForwardingStarted() {
        PopupController popup = getPopup();
        // Shows the popup only when one exists and is hidden; returning true lets forwarding
        // begin.
        if (!(popup == null || popup.isShowing())) {
            popup.show();
        }
        return true;
    }

    protected boolean onForwardingContinued() {
        PopupController popup = getPopup();
        // By default this dismisses a showing popup and returns true, which onTouch turns into
        // stopping forwarding.
        if (!(popup == null || !popup.isShowing())) {
            popup.dismiss();
        }
        return true;
    }

    private boolean handleTouchEvent(MotionEvent event) {
        View src = this.src;
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                if (this.disallowInterceptRunnable == null) {
                    this.disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // The intercept block fires after the tap timeout, and the long-press check fires
                // after the later midpoint delay; both are removed on UP (1) or CANCEL (3).
                src.postDelayed(this.disallowInterceptRunnable, (long) this.tapTimeout);
                if (this.longPressRunnable == null) {
                    this.longPressRunnable = new LongPressRunnable();
                }
                src.postDelayed(this.longPressRunnable, (long) this.longPressTimeout);
                break;
            case 1:
            case 3:
                cancelPendingRunnables();
                break;
            case 2:
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                // Only a drag of the tracked pointer beyond the slop margin starts forwarding, and
                // the parent is then told not to intercept the rest of the gesture.
                if (pointerIndex >= 0 && !isPointInsideView(src, event.getX(pointerIndex), event.getY(pointerIndex), this.scaledTouchSlop)) {
                    cancelPendingRunnables();
                    src.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
        }
        return false;
    }

    private void cancelPendingRunnables() {
        if (this.longPressRunnable != null) {
            this.src.removeCallbacks(this.longPressRunnable);
        }
        if (this.disallowInterceptRunnable != null) {
            this.src.removeCallbacks(this.disallowInterceptRunnable);
        }
    }

    void onLongPress() {
        cancelPendingRunnables();
        View src = this.src;
        // Forwarding starts here only for an enabled view that is not long-clickable; setting
        // forwarding directly routes the next touch event to the popup.
        if (src.isEnabled() && !src.isLongClickable() && onForwardingStarted()) {
            src.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
            src.onTouchEvent(event);
            event.recycle();
            this.forwarding = true;
        }
    }

    private boolean forwardTouchEvent(MotionEvent event) {
        boolean forwarded = true;
        View src = this.src;
        PopupController popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        PopupListView listView = (PopupListView) popup.getListView();
        if (listView == null || !listView.isShown()) {
            return false;
        }
        // A copy without history is shifted, so the caller's event keeps its own coordinates; the
        // copy is recycled after use.
        MotionEvent activeEvent = MotionEvent.obtainNoHistory(event);
        // Example: source at screen (100,200) and list at (50,400); a touch at (10,20) becomes
        // (110,220) on screen and (60,-180) in the list.
        toScreenCoordinates(src, activeEvent);
        toLocalCoordinates(listView, activeEvent);
        boolean handled = listView.onForwardedEvent(activeEvent, this.activePointerId);
        activeEvent.recycle();
        int action = event.getActionMasked();
        // UP and CANCEL return false even when handled, so the gesture's last event ends
        // forwarding after it reaches the list.
        if (!(handled && action != 1 && action != 3)) {
            forwarded = false;
        }
        return forwarded;
    }

    /**
     * Coordinates are local to the view. With width 100 and slop 8, x from -8 up to but not
     * including 108 counts as inside.
     */
    private static boolean isPointInsideView(View view, float localX, float localY, float slop) {
        return localX >= (-slop) && localY >= (-slop) && localX < ((float) (view.getRight() - view.getLeft())) + slop && localY < ((float) (view.getBottom() - view.getTop())) + slop;
    }

    private boolean toLocalCoordinates(View view, MotionEvent event) {
        int[] local = this.tmpLocation;
        view.getLocationOnScreen(local);
        event.offsetLocation((float) (-local[0]), (float) (-local[1]));
        return true;
    }

    private boolean toScreenCoordinates(View view, MotionEvent event) {
        int[] local = this.tmpLocation;
        view.getLocationOnScreen(local);
        event.offsetLocation((float) local[0], (float) local[1]);
        return true;
    }

    // Stops the parent from intercepting the touch stream once the tap timeout has passed
    final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            ViewParent parent = TouchForwardingListener.this.src.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Posted on DOWN after the long-press delay; cancelPendingRunnables removes it if the gesture
     * ends or leaves the view first.
     */
    final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            TouchForwardingListener.this.onLongPress();
        }
    }
}
