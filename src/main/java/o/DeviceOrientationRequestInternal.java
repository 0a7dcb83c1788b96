/*
 * A parcelable value holding an orientation request, a list of client infos and an optional tag.
 * equals compares all three fields through EqualityUtil.areEqual, while hashCode uses only the
 * request. toString builds a fixed-format description in a presized builder. writeToParcel writes
 * the three fields with ids 1, 2 and 3 between beginHeader and finishHeader, and CREATOR is the
 * creator used to read instances back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends ParcelableBase {
    /**
     * Shared constants: an empty client list and a default request.
     */
    static final List<ClientInfo> EMPTY_CLIENTS = Collections.emptyList();
    static final OrientationRequest DEFAULT_REQUEST = new OrientationRequest();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new ScrollAnimatorCreator();
    final OrientationRequest request;
    final List<ClientInfo> clients;
    final java.lang.String tag;

    DeviceOrientationRequestInternal(OrientationRequest request, List<ClientInfo> clients, java.lang.String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) obj;
        return EqualityUtil.areEqual(this.request, deviceOrientationRequestInternal.request) && EqualityUtil.areEqual(this.clients, deviceOrientationRequestInternal.clients) && EqualityUtil.areEqual(this.tag, deviceOrientationRequestInternal.tag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Only the request is hashed, so two objects that equal each other also share a hash code;
        // instances that differ only in clients or tag collide, which the equals/hashCode contract
        // allows.
        return this.request.hashCode();
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        java.lang.String requestString = java.lang.String.valueOf(this.request);
        java.lang.String clientsString = java.lang.String.valueOf(this.clients);
        java.lang.String str = this.tag;
        int length = requestString.length();
        int clientsLength = clientsString.length();
        // The value 4 reserves room for "null", which the builder appends when the tag is null.
        int tagLength = str == null ? 4 : str.length();
        // The number 77 is the total length of the four literals appended below (58 + 10 + 7 + 2).
        // For example, request "R", clients "[]" and a null tag give a capacity of 1 + 77 + 2 + 4
        // = 84.
        java.lang.StringBuilder sb = new java.lang.StringBuilder(length + 77 + clientsLength + tagLength);
        sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
        sb.append(requestString);
        sb.append(", clients=");
        sb.append(clientsString);
        sb.append(", tag='");
        sb.append(str);
        sb.append("'}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position, and finishHeader uses it to close the header
        // after the fields are written, so both calls must bracket every field write.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        ParcelWriter.writeTypedList(parcel, 2, this.clients, false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
