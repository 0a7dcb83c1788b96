/*
 * Makes a Glide DataFetcher for a model at a requested width and height.
 */
package app;

import com.bumptech.glide.load.data.DataFetcher;

public interface DataFetcherFactory<T, Y> {
    DataFetcher<Y> getFetcher(T model, int width, int height);
}
