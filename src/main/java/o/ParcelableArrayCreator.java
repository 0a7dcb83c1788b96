/*
 * Deprecated creator contract whose createFromParcel also receives a ClassLoader, alongside a
 * typed newArray.
 */
package o;

import android.os.Parcel;

@Deprecated
public interface ParcelableArrayCreator<T> {
  T createFromParcel(Parcel parcel, ClassLoader classLoader);

  T[] newArray(int i);
}
