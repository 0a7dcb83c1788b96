// Stand-in for the Facebook SDK's settings that SplashActivity's deferred app link lookup reads
// (see AppLink): the application id comes from the manifest's meta-data
// "com.facebook.sdk.ApplicationId", and lookups run on one shared executor.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkConfig {
    private static volatile String applicationId;
    private static Executor executor;

    public static void loadMetadata(Context context) {
        if (context == null) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && applicationId == null) {
                Object value = info.metaData.get("com.facebook.sdk.ApplicationId");
                if (value != null) {
                    applicationId = value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
