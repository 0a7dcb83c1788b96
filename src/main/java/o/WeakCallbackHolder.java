/*
 * Event callback that holds its HttpException weakly. While the exception is still reachable, it
 * posts each event to that exception's handler, wrapped in an EventDispatch.
 */
package o;

import java.lang.ref.WeakReference;

final class WeakCallbackHolder extends EventCallback {
  private final WeakReference<HttpException> ref;

  WeakCallbackHolder(HttpException job) {
    ref = new WeakReference<HttpException>(job);
  }

  @Override public final void handle(Event task) {
    HttpException exc = ref.get();
    if (exc == null) {
      return;
    }

    HttpException.handlerOf(exc).post(
        new EventDispatch(this, exc, exc, task));
  }
}
