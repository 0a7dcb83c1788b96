/*
 * Runs a Runnable once, just before the view's next draw, and then unregisters itself both as a
 * pre-draw listener and as an attach-state listener. If the view is detached before any draw, it
 * unregisters without running the action.
 */
package app;

import android.view.View;
import android.view.ViewTreeObserver;

final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver viewTreeObserver;
    private final Runnable action;

    OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // The listeners are removed before the action runs, so a draw triggered by the action does
        // not run it a second time.
        removeListeners();
        action.run();
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    private void removeListeners() {
        // A stale observer can no longer be used, so fall back to the view's current one.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Keeps the observer of the latest attach, so that removeListeners reaches a live observer
        // when it can.
        viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        removeListeners();
    }
}
