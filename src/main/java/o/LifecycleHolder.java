/*
 * Lets callers obtain an androidx Lifecycle from any implementing object.
 */
package o;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
