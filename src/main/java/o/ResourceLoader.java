/*
 * Turns an integer Android resource id into an android.resource URI made of package, type and
 * entry name, then passes it to the wrapped URI loader. If the id cannot be resolved, it returns
 * null.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

public class ResourceLoader<T> implements DataLoader {

    private final Resources resources;
    private final DataLoader<Uri, T> uriLoader;

    @Override
    public final LoadResult buildLoadData(Object obj, int i, int j)
    {
        // The model must be an Integer; any other type fails the cast.
        return buildResourceLoadData((java.lang.Integer)obj, i, j);
    }

    public ResourceLoader(Context context, DataLoader<Uri, T> uriLoader)
    {
        this(context.getResources(), uriLoader);
    }

    private ResourceLoader(Resources resources, DataLoader<Uri, T> uriLoader)
    {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    private LoadResult<T> buildResourceLoadData(java.lang.Integer resourceId, int j, int k)
    {
        Uri uri;
        try
        {
            uri = Uri.parse((new java.lang.StringBuilder()).append("android.resource://").append(resources.getResourcePackageName(resourceId.intValue())).append('/').append(resources.getResourceTypeName(resourceId.intValue())).append('/').append(resources.getResourceEntryName(resourceId.intValue())).toString());
        }
        catch (Resources.NotFoundException e)
        {
            Log.isLoggable("ResourceLoader", 5);
            uri = null;
        }
        if (uri != null)
        {
            return uriLoader.buildLoadData(uri, j, k);
        } else
        {
            // An unresolved id gives null and never reaches the URI loader.
            return null;
        }
    }
}
