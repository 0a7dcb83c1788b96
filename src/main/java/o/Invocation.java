/*
 * DynamiteModule version-selection policy. It asks the loader for a version through isWrapperType,
 * then asks for a second one through getDrawableState. The boolean argument to getDrawableState
 * depends on whether the first version was zero. It records both versions and picks a direction
 * code in the result.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final
class Invocation
        implements DynamiteModule.cancel
{

    @Override
    public final
    DynamiteModule.cancel.ArrayList ArrayList(
            Context context,
            java.lang.String appid,
            DynamiteModule.cancel.cancel_2 loader)
            throws DynamiteModule.LoadingException
    {
        DynamiteModule.cancel.ArrayList result =
                new DynamiteModule.cancel.ArrayList();
        int remoteVersion = result.ArrayList = loader.isWrapperType(context, appid);

        int defaultVersion;
        // A nonzero first version means getDrawableState is called with false. A zero first
        // version means it is called with true.
        if ((
                0 != result.ArrayList
        )) {
            defaultVersion = loader.getDrawableState(context, appid, false);
            result.dispatchDisplayHint = defaultVersion;
        } else {
            defaultVersion = loader.getDrawableState(context, appid, true);
            result.dispatchDisplayHint = defaultVersion;
        }

        // Both versions zero: nothing to pick; otherwise prefer the first one unless the second is higher.
        if ((
                remoteVersion == 0 && defaultVersion == 0
        )) {
            result.isWrapperType = 0;
        } else if ((
                remoteVersion >= defaultVersion
        )) {
            // A tie goes to the first version: for example, 4 and 4 give -1, while 3 and 5 give 1.
            result.isWrapperType = -1;
        } else {
            result.isWrapperType = 1;
        }
        return result;
    }
}
