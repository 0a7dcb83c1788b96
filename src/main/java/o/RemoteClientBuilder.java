/*
 * Builds the service API client as a RemoteServiceClient from the given context, looper, config
 * and both listeners. The extras Bundle is derived from the config by
 * RemoteServiceClient.createExtras, and the third constructor argument is fixed at true.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class RemoteClientBuilder
  extends ServiceApi.ClientBuilder
{
  @Override
  public final ServiceApi.Client buildClient(Context paramContext, Looper paramLooper, ClientConfig paramClientConfig, Object paramObject, ClientCallbacks.ConnectedListener paramConnectedListener, ClientCallbacks.FailedListener paramFailedListener)
  {
    ClientOptions localClientOptions = (ClientOptions)paramObject;
    Bundle localBundle = RemoteServiceClient.createExtras(paramClientConfig);
    return new RemoteServiceClient(paramContext, paramLooper, true, paramClientConfig, localBundle, paramConnectedListener, paramFailedListener);
  }
}
