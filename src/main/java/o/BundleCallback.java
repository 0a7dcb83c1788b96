/*
 * Result callback that ignores the result and passes its stored bundle to the card handler's
 * listener through onAddCardResult.
 */
package o;

import android.os.Bundle;

final class BundleCallback implements ResultCallback {
  final CardHandler handler;
  final Bundle bundle;

  @Override
  public final void onResult(Result result) {
    CardHandler.listenerOf(handler).onAddCardResult(bundle);
  }

  @Override
  public final int getOrder() {
    return 1;
  }

  BundleCallback(CardHandler cardhandler, Bundle bundle) {
    handler = cardhandler;
    this.bundle = bundle;
  }
}
