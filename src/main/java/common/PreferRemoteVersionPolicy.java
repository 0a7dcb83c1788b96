/*
 * Chooses between a local and a remote copy of a dynamically loaded Google Play services module by
 * comparing their version numbers.
 */
package common;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferRemoteVersionPolicy implements DynamiteModule.VersionPolicy {

    // Picks the remote module when it is at least as new as the local one.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, java.lang.String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.isWrapperType(context, moduleId);
        result.remoteVersion = versions.getDrawableState(context, moduleId, true);
        int localVersion = result.localVersion;
        // Selection 0 means neither, 1 remote and -1 local; for example local 3 with remote 3
        // gives 1, local 5 with remote 2 gives -1, and both 0 gives 0.
        if (localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.remoteVersion >= localVersion) {
            result.selection = 1;
        } else if (result.remoteVersion < localVersion) {
            result.selection = -1;
        }
        return result;
    }
}
