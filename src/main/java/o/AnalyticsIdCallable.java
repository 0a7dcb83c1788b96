/*
 * Wraps a FirebaseAnalytics instance in a Callable whose call passes it to a static helper and
 * returns the isWrapperType result of what that helper gives back.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {

    private FirebaseAnalytics analytics;

    @Override
    public Object call() throws Exception {
        return FirebaseAnalytics.zza(analytics).isWrapperType();
    }

    public AnalyticsIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }
}
