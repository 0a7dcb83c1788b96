/*
 * Contract for loading a resource of type T at a Glide priority.
 */
package app;

import com.bumptech.glide.Priority;

public interface ResourceFetcher<T> {
    T fetch(Priority priority) throws Exception;

    void close();

    String getId();

    void stop();
}
