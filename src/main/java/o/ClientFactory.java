/*
 * A client builder that casts the untyped options to ClientOptions and hands every argument to a
 * new ApiServiceClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context c, Looper l, ClientConfig e, Object options, ConnectionCallback g, ConnectionFailureListener m) {
        ClientOptions s = (ClientOptions) options;
        return new ApiServiceClient(c, l, e, s, g, m);
    }
}
