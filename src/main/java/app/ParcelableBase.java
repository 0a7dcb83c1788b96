/*
 * Fixes describeContents at 0, the Parcelable value meaning no special contents such as file
 * descriptors.
 */
package app;

public abstract class ParcelableBase implements ParcelableEntity
{
    @Override
    public final int describeContents() {
        return 0;
    }
}
