/*
 * Parcelable value that holds an int type and two parcelable parts, first and second, all fixed at
 * construction. writeToParcel places the three values between beginObjectHeader and
 * finishObjectHeader, which share the returned position, and tags them with field numbers 1, 2 and
 * 3. The flags argument is passed on to both nested writes. Reading back is left to CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class setFoods extends toChronoUnit {
    public static final Parcelable.Creator<setFoods> CREATOR = new performConfigurationChanged();
    private final APIGuardInitializationCallback second;
    private final toMicros first;
    final int type;
    
    setFoods(final int type, final toMicros first, final APIGuardInitializationCallback second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void writeToParcel(final Parcel dest, final int n) {
        final int beginObjectHeader = ClassCircularityError.beginObjectHeader(dest);
        ClassCircularityError.writeIntField(dest, 1, this.type);
        ClassCircularityError.writeParcelableField(dest, 2, this.first, n, false);
        ClassCircularityError.writeParcelableField(dest, 3, this.second, n, false);
        ClassCircularityError.finishObjectHeader(dest, beginObjectHeader);
    }
    
    public final APIGuardInitializationCallback getSecond() {
        return this.second;
    }
    
    public final toMicros getFirst() {
        return this.first;
    }
}
