package o;

import android.content.Context;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        Checks.checkNotNull(context);
        // Holds only the application context, so the passed context, such as an Activity, is not
        // kept.
        context = context.getApplicationContext();
        Checks.checkNotNull(context);
        this.appContext = context;
    }
}
