/*
 * Asks ConnectivityManager for the active network. It returns TRUE only when that network exists,
 * reports connected, and has state CONNECTED. Otherwise it returns FALSE. On each path it writes a
 * static boolean field named indexOfChild on a class fetched through Reflect.loadClass: false on
 * the connected path and true on the other.
 */
package o;

import common.Reflect;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

public final class NetworkChecker {
    // Reports whether a network is connected and stores the inverse in a static flag of a runtime-resolved class.
    public static Boolean isConnected(Context context) {
        try {
            try {
                // A null manager or
                // no active network counts as disconnected.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()
                            && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                        // If this reflective write throws, the catch below prints it and control
                        // goes on to the disconnected path. The method then returns FALSE even
                        // though a network is up.
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) Reflect.loadClass(31
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                android.os.Process.getGidForName("") + 12, (char) (15001 - Color.green(0))))
                                .getField("indexOfChild").setBoolean(null, false);
                        return Boolean.TRUE;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((Class) Reflect.loadClass(31 - TextUtils.lastIndexOf("", '0'),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 12, (char) (View.MeasureSpec.getMode(0) + 15001)))
                    .getField("indexOfChild").setBoolean(null, true);
            // Reached when no connected network was found, or when anything in the inner try
            // threw.
            return Boolean.FALSE;
        } catch (java.lang.Throwable thrown) {
            // Covers the second reflective write. Checked exceptions from getField or setBoolean
            // escape unwrapped without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
