/*
 * Single-method callback that receives an Android Context together with an Intent.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentDispatcher {
    void dispatchIntent(Context context, Intent intent);
}
