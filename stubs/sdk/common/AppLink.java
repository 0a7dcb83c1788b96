// Stand-in for the Facebook SDK's deferred app link data, which SplashActivity fetches when the
// launch intent carries no link: the link (uri) that an ad install was made from, and the callback
// that receives it. The lookup itself (DeferredAppLinkTask) asks Facebook's ad service, which
// can't be had; see there.
package common;

import android.net.Uri;

public class AppLink {
    public Uri uri;

    public AppLink(Uri uri) {
        this.uri = uri;
    }

    public interface Callback {
        void onResolved(AppLink data);
    }
}
