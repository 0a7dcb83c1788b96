/*
 * Wraps a context so it reports its own Resources, and does so only below SDK 21. wrap returns the
 * context unchanged if it is already wrapped, already has one of two resource types, or runs on
 * SDK 21 or higher. Otherwise, under a lock, it reuses a live wrapper for the same base context
 * from a static weak-reference list, or creates and records a new one. The theme is null, so theme
 * calls fall through to ContextWrapper.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ThemedContextWrapper extends ContextWrapper {
    private final Resources resources;
    private final Resources.Theme theme;
    private static final Object LOCK = new Object();

    public static Context wrap(final Context context) {
        if (context instanceof ThemedContextWrapper || context.getResources() instanceof IOError
                || context.getResources() instanceof LocationRequest || Build.VERSION.SDK_INT >= 21) {
            return context;
        }
        // The lock guards the static list, which is created on first use.
        synchronized (LOCK) {
            if (wrappers == null) {
                wrappers = new java.util.ArrayList<WeakReference<ThemedContextWrapper>>();
            } else {
                // First pass drops entries whose wrapper has been collected; walking backwards
                // keeps the remaining indices valid while removing.
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    final Object wrappers = ThemedContextWrapper.wrappers.get(i);
                    if (wrappers == null || ((Reference) wrappers).get() == null) {
                        ThemedContextWrapper.wrappers.remove(i);
                    }
                }
                // Second pass matches the base context by identity, not equals, and returns the
                // first live wrapper found.
                for (int j = wrappers.size() - 1; j >= 0; --j) {
                    final WeakReference<ThemedContextWrapper> weakReference = wrappers.get(j);
                    final ThemedContextWrapper themedContextWrapper = (weakReference != null) ? weakReference.get() : null;
                    if (themedContextWrapper != null && themedContextWrapper.getBaseContext() == context) {
                        return themedContextWrapper;
                    }
                }
            }
            final ThemedContextWrapper themedContextWrapper2 = new ThemedContextWrapper(context);
            // Only a weak reference is kept, so an otherwise unreferenced wrapper can be collected
            // and is removed on a later call.
            wrappers.add(new WeakReference<ThemedContextWrapper>(themedContextWrapper2));
            return themedContextWrapper2;
        }
    }

    private ThemedContextWrapper(final Context context) {
        super(context);
        // Builds the resources once per wrapper from the base context's resources; getAssets reads
        // through them.
        this.resources = new IOError(this, context.getResources());
        this.theme = null;
    }

    @Override
    public final Resources.Theme getTheme() {
        return (null == this.theme) ? super.getTheme() : this.theme;
    }

    @Override
    public final void setTheme(final int n) {
        if (null == this.theme) {
            super.setTheme(n);
        } else {
            this.theme.applyStyle(n, true);
        }
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    @Override
    public final AssetManager getAssets() {
        return this.resources.getAssets();
    }

    /**
     * Static list shared by every caller; in this class it is only touched inside wrap under LOCK.
     */
    private static java.util.ArrayList<WeakReference<ThemedContextWrapper>> wrappers;
}
