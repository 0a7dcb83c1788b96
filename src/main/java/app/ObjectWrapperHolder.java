/*
 * Holds an IObjectWrapper, rejecting null in the constructor with a NullPointerException whose
 * message is "null reference".
 */
package app;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperHolder {
    final IObjectWrapper objectWrapper;

    public ObjectWrapperHolder(IObjectWrapper iObjectWrapper) {
        if (iObjectWrapper == null) {
            throw new java.lang.NullPointerException("null reference");
        }
        IObjectWrapper checked = iObjectWrapper;
        this.objectWrapper = iObjectWrapper;
    }
}
