/*
 * Gives callbacks a host derived from an Activity, plus lifecycle and dump hooks that do nothing,
 * so subclasses override only those they need. createHost wraps the Activity in
 * nElementGetNativeData and lets createHostFor pick one of two builders from checks on that
 * wrapper.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class HostLifecycleCallback {
    protected final nElementGetSubElements host;

    public static nElementGetSubElements createHost(Activity activity) {
        return createHostFor(new nElementGetNativeData(activity));
    }

    public Activity getActivity() {
        Activity activity = this.host.CR_();
        accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(activity);
        return activity;
    }

    protected static nElementGetSubElements createHostFor(nElementGetNativeData hostObj) {
        nElementGetSubElements host;
        // The ArrayList check takes priority; only when it fails is isWrapperType consulted, and a
        // wrapper passing neither is rejected with IllegalArgumentException.
        if(hostObj.ArrayList()) {
            host = VerifyError.cancel(hostObj.getDrawableState());
        }
        else {
            if(!hostObj.isWrapperType()) {
                throw new java.lang.IllegalArgumentException("Can't get fragment for unexpected activity.");
            }

            host = setSentRequestAtMillisokhttp.CO_(hostObj.Cg_());
        }

        return host;
    }

    /**
     * Protected, so only subclasses and code in package o can construct one.
     */
    protected HostLifecycleCallback(nElementGetSubElements host) {
        super();
        this.host = host;
    }

    public void onStart() {
    }

    public void dump(java.lang.String prefix, FileDescriptor fd, PrintWriter writer, java.lang.String[] args) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle bundle) {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
