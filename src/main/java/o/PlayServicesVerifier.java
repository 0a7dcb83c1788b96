/*
 * Decides whether a uid belongs to the Play services package and whether that package carries an
 * accepted signature. The uid check comes first, then the package is loaded with its signatures
 * (flag 64) and checked against release keys, then test keys.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class PlayServicesVerifier {
    // Accepts a release-signed Play services package, or a test-key-signed one when debug certificates are honored.
    public static boolean isTrustedGmsPackage(Context ctx, int uid) {
        // Returns early when the uid does not own the package, before any signature lookup.
        if (!PackageWrapperFactory.INSTANCE.forContext(ctx).uidHasPackage(uid, "com.google.android.gms")) {
            return false;
        }

        PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            Log.isLoggable("UidVerifier", 3);
            // A package that cannot be found counts as rejected.
            return false;
        }

        SignatureVerifier uidVerifier = SignatureVerifier.getInstance(ctx);
        if (packageInfo == null) {
            return false;
        }

        if (SignatureVerifier.hasGoogleSignature(packageInfo, false)) {
            return true;
        }

        // The test-key match is accepted only when the debug-certificate setting for this context
        // returns true.
        if (SignatureVerifier.hasGoogleSignature(packageInfo, true)) {
            boolean isTrustedSignature = PlayServicesUtil.honorsDebugCertificates(uidVerifier.context);
            if (isTrustedSignature) {
                return true;
            }
            return false;
        }

        // Any other signature is rejected.
        return false;
    }
}
