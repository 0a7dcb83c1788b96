/*
 * Callback interface that delivers one result with a code, a message, a list and two flags.
 */
package o;

import java.util.List;

public interface BlurCallback {
    void onResult(int strThreat, java.lang.String strMessage, List list, boolean Set, boolean Drop);
}
