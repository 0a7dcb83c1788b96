/*
 * Parcelable value holding a display hint, an optional binder, a ResultParcel and two flags.
 * writeToParcel stores them through ParcelWriter as tagged fields 1 to 5. Equality looks only at
 * the ResultParcel and at the interface obtained from the binder, so displayHint, wrapperType and
 * cancelled do not affect it.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class APIGuardInitializationCallback extends ParcelableModel {
    public static final Parcelable.Creator<APIGuardInitializationCallback> CREATOR = new APIGuardInitializationCallbackCreator();
    final int displayHint;
    final IBinder binder;
    private final ResultParcel parcelable;
    private final boolean wrapperType;
    private final boolean cancelled;

    APIGuardInitializationCallback(int displayHint, IBinder binder, ResultParcel parcelable, boolean wrapperType, boolean cancelled) {
        this.displayHint = displayHint;
        this.binder = binder;
        this.parcelable = parcelable;
        this.wrapperType = wrapperType;
        this.cancelled = cancelled;
    }

    public final OrderHistoryResultCondiment getBinderResult() {
        // With no binder this yields null. Otherwise the raw binder is wrapped through the stub's
        // fromBinder, and equals compares these wrapped interfaces rather than the binder objects
        // themselves.
        return this.binder == null ? null : OrderHistoryResultCondiment.BinderStub.fromBinder(this.binder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (!(other instanceof APIGuardInitializationCallback)) {
            return false;
        } else {
            APIGuardInitializationCallback callback = (APIGuardInitializationCallback) other;
            // The parcelable is dereferenced directly here, so it must be non-null on this
            // instance, while the binder interfaces are compared through URL.areEqual.
            return this.parcelable.equals(callback.parcelable) && URL.areEqual(this.getBinderResult(), callback.getBinderResult());
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObject after every field is
        // written, which closes the object's length; each field carries its own numeric tag from 1
        // to 5.
        int headerPosition = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.displayHint);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 3, this.parcelable, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, this.wrapperType);
        ParcelWriter.writeBoolean(parcel, 5, this.cancelled);
        ParcelWriter.finishObject(parcel, headerPosition);
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final boolean isWrapperType() {
        return this.wrapperType;
    }

    public final ResultParcel getParcelable() {
        return this.parcelable;
    }
}
