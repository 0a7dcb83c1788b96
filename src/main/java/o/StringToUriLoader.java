package o;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Loads a string path or URI by handing it as a {@link Uri} to another loader.
 *
 * @param <Data> The type of the data that the {@link Uri}s will be resolved to.
 */
public class StringToUriLoader<Data> implements Loader {
    private final Loader<Uri, Data> delegate;

    public StringToUriLoader(Loader<Uri, Data> concreteLoader) {
        delegate = concreteLoader;
    }

    @Override
    public final LoadResult buildLoadData(Object o, int i, int j) {
        String spec = (String)o;
        if (TextUtils.isEmpty(spec)) {
            return null;
        }

        Uri uri;
        if (spec.startsWith("/")) {
            uri = Uri.fromFile(new File(spec));
        } else {
            uri = Uri.parse(spec);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(spec));
            }
        }

        return delegate.buildLoadData(uri, i, j);
    }
}
