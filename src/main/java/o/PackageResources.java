/*
 * Stores a Context's Resources and the package name that owns a known string resource; a null
 * context fails at once with NullPointerException.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class PackageResources {
    public final Resources resources;
    public final java.lang.String packageName;

    public PackageResources(Context context) {
        if (context == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(com.jaldara.ph.R.string.common_google_play_services_unknown_issue);
    }
}
