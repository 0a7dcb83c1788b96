/*
 * Callback contract for a receiver of a loaded resource: it reports its size, takes the result or
 * failure, cleared or placeholder drawables, and holds its request.
 */
package app;

import android.graphics.drawable.Drawable;

public interface LoadTarget<R> extends LifecycleCallbacks {
    void getSize(SizeCallback cb);
    void onResourceReady(R resource, ResourceTransition<? super R> transition);
    void setRequest(LoadRequest request);
    LoadRequest getRequest();
    void onLoadFailed(Drawable error);
    void onLoadCleared(Drawable placeholder);
    void onLoadPlaceholder(Drawable placeholder);
}
