/*
 * Android dialog that hands content views, view lookup, titles, menus, window features and
 * lifecycle steps to a DialogDelegate created on first use. The constructor resolves the theme,
 * creates the delegate, and runs the delegate's onCreate with no saved state followed by
 * applyTheme. onCreate later calls beforeCreate ahead of the platform onCreate. Key events go
 * through KeyDispatchHelper, which reaches the plain Dialog dispatch through keyCallback.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class DelegateDialog extends Dialog implements DelegateCallback {
    private DialogDelegate delegate;
    /**
     * Lets KeyDispatchHelper fall back to Dialog.dispatchKeyEvent without passing through the
     * override below, which would call the helper again.
     */
    private final KeyDispatchHelper.Target keyCallback = new KeyDispatchHelper.Target() {
        @Override
        public boolean dispatchToSuper(KeyEvent event) {
            return DelegateDialog.this.superDispatchKeyEvent(event);
        }
    };

    public DelegateDialog(Context context, int themeResId) {
        super(context, resolveThemeId(context, themeResId));
        DialogDelegate delegate = delegate();
        delegate.onCreate(null);
        delegate.applyTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DialogDelegate delegate = delegate();
        delegate.beforeCreate();
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        delegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        delegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate().setContentViewWithParams(view, params);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate().findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is set both on the platform dialog and on the delegate, so the two hold the
        // same text.
        super.setTitle(title);
        delegate().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The resource is resolved to a string here because the delegate is given text, not an id.
        delegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate().addContentView(view, params);
    }

    @Override
    protected void onStop() {
        super.onStop();
        delegate().onStop();
    }

    public boolean requestFeature(int featureId) {
        return delegate().requestWindowFeature(featureId);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate().invalidateOptionsMenu();
    }

    /**
     * Created lazily, so every forwarding method, including the calls made from the constructor,
     * finds a delegate; later calls return the same instance.
     */
    public DialogDelegate delegate() {
        if (delegate == null) {
            delegate = DialogDelegate.forDialog(this, this);
        }

        return delegate;
    }

    // Without an explicit theme, the dialogTheme attribute of the context's theme is used.
    private static int resolveThemeId(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(com.jaldara.ph.R.attr.dialogTheme, value, true);
            // If the attribute is not found, resourceId stays 0 and 0 is passed on to Dialog.
            themeId = value.resourceId;
        }

        return themeId;
    }

    @Override
    public MenuHostBase onStartingMode(MenuHostBase.Callback callback) {
        // No mode is supplied here, and the two mode callbacks below ignore start and finish.
        return null;
    }

    @Override
    public void onModeStarted(MenuHostBase mode) {}

    @Override
    public void onModeFinished(MenuHostBase mode) {}

    boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        return KeyDispatchHelper.dispatch(keyCallback, decor, this, event);
    }
}
