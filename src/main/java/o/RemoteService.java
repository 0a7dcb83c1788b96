/*
 * Marks a Binder interface type; it declares nothing beyond IInterface.
 */
package o;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
