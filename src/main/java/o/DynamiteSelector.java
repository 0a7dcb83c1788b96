/*
 * Chooses which copy of a dynamite module to load. A local version is preferred, and the remote
 * version is queried only when no local version exists.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteSelector implements DynamiteModule.VersionPolicy
{
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final java.lang.String moduleId, final DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.isWrapperType(context, moduleId);
        // a local module wins; the remote one is only checked when none is present
        if (result.localVersion != 0) {
            // A selection of -1 picks the local module and 1 picks the remote one. When both
            // versions are 0, selection keeps the value it got from the SelectionResult
            // constructor.
            result.selection = -1;
        }
        else {
            result.remoteVersion = versions.getDrawableState(context, moduleId, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }
}
