/*
 * Abstract source of an Android Context and a possibly null CacheProvider.
 */
package o;

import android.content.Context;

import javax.annotation.Nullable;

abstract class ContextSource {
    abstract Context getContext();

    @Nullable
    abstract CacheProvider getCache();
}
