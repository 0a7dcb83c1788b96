/*
 * Callback contract for logging a named event along with a Bundle of parameters.
 */
package o;

import android.os.Bundle;

public interface EventLogger {

    void logEvent(String itemName, Bundle param);

}
