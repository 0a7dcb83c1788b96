/*
 * Wraps an ApiHandle as an UnsupportedApiClient whose base message rejects calls on connectionless
 * clients. Looper lookup and call execution are forwarded unchanged to the wrapped handle.
 */
package o;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessUnsupportedOperation<O extends ApiTypes.Options> extends UnsupportedApiClient {
  @NotOnlyInitialized
  private final ApiHandle<O> client;

  public ConnectionlessUnsupportedOperation(ApiHandle<O> client) {
    super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    this.client = client;
  }

  @Override
  public final Looper getLooper() {
    return this.client.getLooper();
  }

  @Override
  public final <A extends ApiTypes.Client, T extends ApiCalls.ApiCall<? extends CallResult, A>> T execute(T t) {
    return this.client.execute(t);
  }

  /**
   * Registering and unregistering are both no-ops, so listeners passed here are never stored or
   * called by this wrapper.
   */
  @Override
  public final void registerListener(ClientListener listener) {
  }

  @Override
  public final void unregisterListener(ClientListener listener) {
  }
}
