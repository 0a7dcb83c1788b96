/*
 * Lets a Uri-based loader accept File models: each File is turned into a file Uri and passed on to
 * it with the same width and height.
 */
package o;

import android.net.Uri;

import java.io.File;

public class FileToUriLoader<T> implements ResourceLoader {
    private final ResourceLoader<Uri, T> uriLoader;

    @Override // o.ResourceLoader
    public final Fetcher getFetcher(Object model, int width, int height) {
        // The model must be a File, and any other type throws ClassCastException here.
        File file = (File) model;
        return this.uriLoader.getFetcher(Uri.fromFile(file), width, height);
    }

    public FileToUriLoader(ResourceLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
