/*
 * Listener that receives a string message together with a Bundle.
 */
package o;

import android.os.Bundle;

public interface JournalErrorListener
{
    void onMessage(java.lang.String s, Bundle bundle);
}
