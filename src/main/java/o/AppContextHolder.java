/*
 * Keeps the application-level Context derived from any Context, throwing if either the given
 * Context or its application Context is null.
 */
package o;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        // The second check is needed because getApplicationContext can itself return null, which
        // the first check cannot catch.
        context = context.getApplicationContext();
        Preconditions.checkNotNull(context);
        this.appContext = context;
    }
}
