/*
 * Google API client for sending client telemetry. One API descriptor, built in the static block
 * from a client key and a client builder, backs every instance. sendData wraps an exception in a
 * write task call.
 */
package app;

import android.content.Context;

public final class TelemetryClient extends GoogleApi<TelemetryOptions>
        implements TelemetryApi {
    private static final Api.ClientKey<Client> CLIENT_KEY;
    private static final Api.AbstractClientBuilder<Client, TelemetryOptions> CLIENT_BUILDER;
    private static final Api<TelemetryOptions> API;
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 0;
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new ClientBuilder();
        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendData(ExecutionException exception) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryFeature.FEATURE);
        // Automatic resolution of missing features is turned off, while TelemetryFeature.FEATURE
        // is declared as the needed feature.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ExceptionWrapper(exception));
        return doWrite(builder.build());
    }
}
