/*
 * Version policy for a dynamically loaded module that prefers the remote version and falls back to
 * the local one.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, java.lang.String name,
                                                  DynamiteModule.VersionPolicy.IVersions moduleLoader)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selection = new SelectionResult();
        selection.remoteVersion = moduleLoader.getDrawableState(context, name, true);
        // A non-zero remote version selects 1 and the local version is never queried; otherwise a
        // non-zero local version selects -1, else selection stays as constructed.
        if (selection.remoteVersion != 0) {
            selection.selection = 1;
        } else {
            selection.localVersion = moduleLoader.isWrapperType(context, name);
            if (selection.localVersion != 0) {
                selection.selection = -1;
            }
        }
        return selection;
    }
}
