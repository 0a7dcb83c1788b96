/*
 * Overrides cancel only to forward the value unchanged to the LiveData implementation.
 */
package o;

import androidx.lifecycle.LiveData;

public class SettableLiveData<T> extends LiveData<T> {
    @Override
    public void cancel(T t) {
        super.cancel(t);
    }
}
