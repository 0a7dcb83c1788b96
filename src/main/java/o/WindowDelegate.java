/*
 * Abstract base for delegates that take an activity's lifecycle calls and window operations, such
 * as content views, the action bar, menus, theme and title. forActivity and forDialog both return
 * the printStackTrace implementation, built from a context, a window and a callback. The
 * package-private constructor means only classes in package o can subclass it.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WindowDelegate {
    /**
     * Starts at -1, and no code in this class assigns it, so getDefaultNightMode returns -1 unless
     * something else changes the field.
     */
    private static int defaultNightMode = -1;

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract <T extends View> T findViewById(int i);

    public abstract MenuInflater getMenuInflater();

    public abstract indexOfElementdefault getSupportActionBar();

    public abstract boolean hasActionBar();

    public abstract void invalidateOptionsMenu();

    public abstract void onBackPressed();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTheme(int i);

    public abstract void setTitle(CharSequence charSequence);

    WindowDelegate() {
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static WindowDelegate forActivity(Activity activity, nScriptGroupCreate callback) {
        // The activity itself serves as the context; for a dialog, forDialog uses
        // dialog.getContext() instead.
        return new printStackTrace(activity, activity.getWindow(), callback);
    }

    public static WindowDelegate forDialog(Dialog dialog, nScriptGroupCreate callback) {
        return new printStackTrace(dialog.getContext(), dialog.getWindow(), callback);
    }
}
