/*
 * Callable that builds an AndroidPlatform registered as "internal.remoteConfig", backed by a
 * RemoteConfigProvider for the captured app and namespace; each call creates a new instance.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable
implements Callable {
    public final AppInstance firebaseApp;
    public final java.lang.String firebaseNamespace;

    public RemoteConfigCallable(AppInstance app, java.lang.String namespace) {
        this.firebaseApp = app;
        this.firebaseNamespace = namespace;
    }

    @Override
    public final Object call() {
        AppInstance app = this.firebaseApp;
        java.lang.String namespace = this.firebaseNamespace;
        return new AndroidPlatform("internal.remoteConfig", new RemoteConfigProvider(app, namespace));
    }
}
