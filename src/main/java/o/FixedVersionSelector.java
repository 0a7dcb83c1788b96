/*
 * Version source for DynamiteModule's version policy: it reports the constructor's first argument
 * as the local version and 0 as the remote version for every module.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSelector
implements DynamiteModule.VersionPolicy.IVersions
{
    private final int version;

	 @Override
     public final int getLocalVersion( Context context, java.lang.String moduleId)
    {
        return version;
    }

    /**
     * Only the first argument is kept.
     */
    public FixedVersionSelector(int version, int ignoredVersion)
    {
        this.version = version;
    }

    @Override
    public final int getRemoteVersion( Context context, java.lang.String moduleId, boolean option)
    {
        return 0;
    }

}
