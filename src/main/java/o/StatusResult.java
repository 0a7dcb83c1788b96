/*
 * Parcelable result carrying a list of strings and an optional message; it reports one Status when
 * a message is present and another when the message is null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StatusResult extends AbstractSafeParcelable implements Result {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    private final String message;
    private final List<String> values;

    public StatusResult(List<String> values, String message) {
        this.values = values;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        if (this.message != null) {
            return Status.isWrapperType;
        }
        return Status.dispatchDisplayHint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The values go under field id 1 and the message under id 2, inside an object header that
        // finishObjectHeader closes at the saved position.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.values, false);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
