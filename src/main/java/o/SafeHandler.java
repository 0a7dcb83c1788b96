/*
 * Handler subclass that adds no behaviour; its constructors pass the looper and callback straight
 * to Handler.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {

	public SafeHandler() {
	}
	public SafeHandler(Looper looper) {
  super( looper );
	}
	public SafeHandler(Looper looper, Callback callback) {
  super( looper, callback );
	}

}
