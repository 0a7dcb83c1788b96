/*
 * Presents a menu through a GlobalClassMemberLevel bar: title, subtitle, optional-title and
 * custom-view calls are forwarded to the bar, while menu events and finishing are reported to the
 * C.ArrayList callback.
 */
package o;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class MenuDialogDelegate extends C implements InvalidParameterSpecException.getDrawableState {
    private Context context;
    private GlobalClassMemberLevel contextBar;
    private C.ArrayList callback;
    private boolean finished;
    private WeakReference<View> customViewRef;
    private InvalidParameterSpecException menu;
    private boolean titleOptional;

    public MenuDialogDelegate(Context context, GlobalClassMemberLevel contextBar, C.ArrayList callback, boolean titleOptional) {
        super();
        this.context = context;
        this.contextBar = contextBar;
        this.callback = callback;
        // The menu uses the bar's context; the context passed in serves only to resolve string
        // resources for title and subtitle.
        InvalidParameterSpecException menu = new InvalidParameterSpecException(contextBar.getContext());
        menu.cancel = 1;
        this.menu = menu;
        this.menu.ArrayList(this);
        this.titleOptional = titleOptional;
    }

    @Override
    public final void getDrawableState(CharSequence title) {
        this.contextBar.setTitle(title);
    }

    @Override
    public final void dispatchDisplayHint(CharSequence subtitle) {
        this.contextBar.setSubtitle(subtitle);
    }

    @Override
    public final void ArrayList(int resId) {
        this.contextBar.setTitle(this.context.getString(resId));
    }

    @Override
    public final void cancel(int resId) {
        this.contextBar.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void dispatchDisplayHint(boolean optional) {
        // The base class receives the flag before the bar, so both get the same value.
        super.dispatchDisplayHint(optional);
        this.contextBar.setTitleOptional(optional);
    }

    @Override
    public final boolean ParameterHandlerBody() {
        return this.contextBar.StreamCorruptedException;
    }

    @Override
    public final void dE_(View view) {
        this.contextBar.setCustomView(view);
        // Only a weak reference is kept, so this delegate does not hold the view alive; null
        // clears it.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setMaxEms() {
        // getDrawableState(menu) makes this same callback call and then calls the bar's
        // isWrapperType.
        this.callback.dJ_(this, this.menu);
    }

    @Override
    public final void ArrayList() {
        // finished makes the rest run at most once; repeat calls return without a second event or
        // callback.
        if(this.finished) {
            return;
        }

        this.finished = true;
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
        this.contextBar.sendAccessibilityEvent(32);
        this.callback.getDrawableState(this);
    }

    @Override
    public final android.view.Menu dB_() {
        return this.menu;
    }

    @Override
    public final CharSequence StreamCorruptedException() {
        return this.contextBar.setMaxEms;
    }

    @Override
    public final CharSequence getCallokhttp() {
        return this.contextBar.ParameterHandlerBody;
    }

    @Override
    public final View dA_() {
        View view = null;
        // Null when no view was set, when it was cleared, or when the weakly held view has been
        // collected.
        if(this.customViewRef != null) {
            view = this.customViewRef.get();
        }

        return view;
    }

    @Override
    public final MenuInflater dC_() {
        // Each call makes a new SwipeLayout2 on the bar's context.
        return new SwipeLayout2(this.contextBar.getContext());
    }

    @Override
    public final boolean eN_(InvalidParameterSpecException menu, MenuItem item) {
        // The callback decides item handling, and its answer is returned unchanged.
        return this.callback.dH_(this, item);
    }

    @Override
    public final void getDrawableState(InvalidParameterSpecException menu) {
        this.callback.dJ_(this, this.menu);
        this.contextBar.isWrapperType();
    }
}
