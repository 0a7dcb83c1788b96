/*
 * Acts as the receiving end of a Binder interface: each incoming transaction code picks a fixed
 * sequence of argument reads from the data parcel, and the matching abstract MeasurementService
 * method is called with those arguments. For every code, the arguments are read in order, then
 * ParcelUtils.enforceNoDataAvail is called, then the service method runs, then the reply gets the
 * no-exception header and any return value. Codes with no case, such as 3 and 8, write nothing and
 * make dispatchTransaction return false.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService {
    public MeasurementServiceStub() {
        // The interface descriptor is handed unchanged to BinderStub, and this subclass holds no
        // state of its own.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Unpacks the call for the given transaction code, runs it and writes the reply.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Shared by the list-returning cases 7, 15, 16 and 17; case 14 keeps its result in its own
        // local instead.
        List result;
        switch (code) {
            case 1: {
                // Reads must follow the exact order and types the caller wrote: here a typed
                // EventRecord, then a typed EventQuery, each rebuilt through its CREATOR.
                EventRecord param1 = (EventRecord) ParcelUtils.readTypedObject(data, EventRecord.CREATOR);
                EventQuery param2 = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                // Runs after every argument is read and before the service method, so the check
                // happens before the call has any effect.
                ParcelUtils.enforceNoDataAvail(data);
                performQuery(param1, param2);
                // The no-exception header has to come first in the reply, because the caller reads
                // that header before it reads any result.
                reply.writeNoException();
                break;
            }
            case 2: {
                EventParams eventParams = (EventParams) ParcelUtils.readTypedObject(data, EventParams.CREATOR);
                EventQuery eventQuery = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                // Overload resolution picks a method by static argument types, so codes 1 and 2
                // both call performQuery but reach different overloads.
                performQuery(eventParams, eventQuery);
                reply.writeNoException();
                break;
            }
            case 4: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                handleQuery(param);
                reply.writeNoException();
                break;
            }
            case 5: {
                EventRecord param1 = (EventRecord) ParcelUtils.readTypedObject(data, EventRecord.CREATOR);
                // Parcel.readString may return null, so implementations can receive null string
                // arguments.
                java.lang.String param2 = data.readString();
                java.lang.String param3 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                cancelQuery(param1, param2, param3);
                reply.writeNoException();
                break;
            }
            case 6: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                performQuery(param);
                reply.writeNoException();
                break;
            }
            case 7: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                // The boolean is read with ParcelUtils rather than a Parcel method, and it must
                // take the same encoding the caller used when writing it.
                boolean flag = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                result = performQuery(param, flag);
                reply.writeNoException();
                // A null list is written as Parcel's null marker, so the caller reads back null
                // instead of an empty list.
                reply.writeTypedList(result);
                break;
            }
            case 9: {
                EventRecord param1 = (EventRecord) ParcelUtils.readTypedObject(data, EventRecord.CREATOR);
                java.lang.String param2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                byte[] result1 = performQuery(param1, param2);
                reply.writeNoException();
                // Parcel.writeByteArray also encodes null, so a null result from performQuery
                // reaches the caller as null.
                reply.writeByteArray(result1);
                break;
            }
            case 10: {
                // The long comes first on the wire here, ahead of the three strings.
                long param1 = data.readLong();
                java.lang.String param2 = data.readString();
                java.lang.String param3 = data.readString();
                java.lang.String param4 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                fetchValues(param1, param2, param3, param4);
                reply.writeNoException();
                break;
            }
            case 11: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                java.lang.String result1 = cancelQuery(param);
                reply.writeNoException();
                reply.writeString(result1);
                break;
            }
            case 13: {
                // Case 13 sits before case 12 in the source, but a switch dispatches by value, so
                // the order of the cases does not change behavior.
                EventParcel param = (EventParcel) ParcelUtils.readTypedObject(data, EventParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                handleQuery(param);
                reply.writeNoException();
                break;
            }
            case 12: {
                EventParcel param = (EventParcel) ParcelUtils.readTypedObject(data, EventParcel.CREATOR);
                EventQuery param2 = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                updateQuery(param, param2);
                reply.writeNoException();
                break;
            }
            case 14: {
                java.lang.String param1 = data.readString();
                java.lang.String param2 = data.readString();
                boolean flag1 = ParcelUtils.readBoolean(data);
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                // The result goes into a separate local, result2, not the shared result, but it is
                // written to the reply the same way.
                List result2 = handleQuery(param1, param2, flag1, param);
                reply.writeNoException();
                reply.writeTypedList(result2);
                break;
            }
            case 15: {
                java.lang.String param1 = data.readString();
                java.lang.String param2 = data.readString();
                java.lang.String param3 = data.readString();
                boolean flag1 = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                result = performQuery(param1, param2, param3, flag1);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 16: {
                java.lang.String param1 = data.readString();
                java.lang.String param2 = data.readString();
                EventQuery param3 = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                result = handleQuery(param1, param2, param3);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 17: {
                java.lang.String param1 = data.readString();
                java.lang.String param2 = data.readString();
                java.lang.String param3 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                result = fetchValues(param1, param2, param3);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 18: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                fetchValues(param);
                reply.writeNoException();
                break;
            }
            case 19: {
                // The Bundle is read through Bundle.CREATOR, ahead of the EventQuery, in the same
                // order as the arguments of notifyWithBundle.
                Bundle param1 = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                notifyWithBundle(param1, param);
                reply.writeNoException();
                break;
            }
            case 20: {
                EventQuery param = (EventQuery) ParcelUtils.readTypedObject(data, EventQuery.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                updateQuery(param);
                reply.writeNoException();
                break;
            }
            default:
                // Nothing is read from data or written to reply for an unmatched code, and false
                // reports that the code was not handled.
                return false;
        }
        return true;
    }
}
