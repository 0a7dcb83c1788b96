/*
 * Gathers the settings a component is set up with. The constructor keeps the application context
 * and an id, and when options are given it copies their identifiers, data-collection flag,
 * timestamp and extras flag into its own fields. A native library is loaded when the class
 * initializes, before any constructor or native method runs.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public final class JavaNetAuthenticator {

    final Context context;
    MeasurementOptions config;
    final Long id;
    boolean dataCollectionEnabled = true;
    java.lang.String appId;
    java.lang.String apiKey;
    java.lang.String projectId;
    java.lang.String senderId;
    Boolean dataCollectionDefault;
    long timestamp;

    static {
        System.loadLibrary("a5dc9c");
    }

    public JavaNetAuthenticator(Context context, MeasurementOptions options, Long id) {
        Bundle bundle;
        NullChecks.checkNotNull(context);
        // The application context replaces the one passed in, and the second check covers a null
        // result from getApplicationContext.
        context = context.getApplicationContext();
        NullChecks.checkNotNull(context);
        this.context = context;
        this.id = id;
        if (options != null) {
            this.config = options;
            this.appId = options.appId;
            this.apiKey = options.apiKey;
            this.projectId = options.projectId;
            this.dataCollectionEnabled = options.dataCollectionEnabled;
            this.timestamp = options.timestamp;
            this.senderId = options.senderId;
            bundle = options.extras;
            if (bundle != null) {
                // Without extras, dataCollectionDefault stays null. With extras that lack the key,
                // it becomes true.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }

    public static native char s(int index, int key);
}
