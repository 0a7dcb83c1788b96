/*
 * Remote Binder interface: it extends IInterface, and every method can throw RemoteException, so
 * callers must handle a failed call. Its methods share a few names as overloads and are told apart
 * only by parameter types and counts. Most take a _deprecated_encodedQuery. Others take strings,
 * flags or a long and return a List, a byte array or a String.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RuntimePermission extends IInterface {
    void ArrayList(TypeAdapters adapters, _deprecated_encodedQuery query) throws RemoteException;

    void ArrayList(_deprecated_encodedQuery query) throws RemoteException;

    void ArrayList(getReturnTransition transition, _deprecated_encodedQuery query) throws RemoteException;

    /**
     * The List is raw, so its element type is fixed only by the implementation and callers must
     * cast each element.
     */
    List ArrayList(java.lang.String first, java.lang.String second, java.lang.String third, boolean flag) throws RemoteException;

    List ArrayList(_deprecated_encodedQuery query, boolean flag) throws RemoteException;

    /**
     * Only this overload returns raw bytes, looked up by the adapters and a name.
     */
    byte[] ArrayList(TypeAdapters adapters, java.lang.String name) throws RemoteException;

    void sendBundle(Bundle bundle, _deprecated_encodedQuery query) throws RemoteException;

    void cancel(TypeAdapters adapters, java.lang.String first, java.lang.String second) throws RemoteException;

    java.lang.String cancel(_deprecated_encodedQuery query) throws RemoteException;

    List dispatchDisplayHint(java.lang.String first, java.lang.String second, _deprecated_encodedQuery query) throws RemoteException;

    List dispatchDisplayHint(java.lang.String first, java.lang.String second, boolean flag, _deprecated_encodedQuery query) throws RemoteException;

    void dispatchDisplayHint(_deprecated_encodedQuery query) throws RemoteException;

    void dispatchDisplayHint(onGlobalFocusChanged focusChanged) throws RemoteException;

    void getDrawableState(long value, java.lang.String first, java.lang.String second, java.lang.String third) throws RemoteException;

    void getDrawableState(_deprecated_encodedQuery query) throws RemoteException;

    List getDrawableState(java.lang.String first, java.lang.String second, java.lang.String third) throws RemoteException;

    void isWrapperType(_deprecated_encodedQuery query) throws RemoteException;

    void isWrapperType(onGlobalFocusChanged focusChanged, _deprecated_encodedQuery query) throws RemoteException;
}
