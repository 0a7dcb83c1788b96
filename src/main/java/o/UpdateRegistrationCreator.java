/*
 * Parcelable creator that rebuilds an UpdateRegistration from a SafeParcel-encoded parcel. It
 * reads field headers until the parcel position reaches the end bound obtained at the start, then
 * assigns each field by id: 1 is the version int, 2 the UpdateRequest, 3, 5 and 6 are binders, and
 * 4 is a PendingIntent. Fields can arrive in any order, and absent ones keep their defaults.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UpdateRegistrationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.DT_(parcel);
      UpdateRequest request = null;
      IBinder firstBinder = null;
      PendingIntent pendingIntent = null;
      IBinder secondBinder = null;
      IBinder thirdBinder = null;
      // The version defaults to 1 and every other field defaults to null when its id never
      // appears.
      int version = 1;
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.DM_(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            continue;
         case 2:
            request = SafeParcelReader.createParcelable(parcel, header, UpdateRequest.CREATOR);
            continue;
         case 3:
            firstBinder = SafeParcelReader.readIBinder(parcel, header);
            continue;
         case 4:
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            continue;
         case 5:
            secondBinder = SafeParcelReader.readIBinder(parcel, header);
            continue;
         case 6:
            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
            continue;
         // Field ids outside 1 to 6 are handed to DS_, so the loop keeps going past them.
         default:
            SafeParcelReader.DS_(parcel, header);
            continue;
         }
      }

      // DE_ is called with the end bound after the loop and before the object is built.
      SafeParcelReader.DE_(parcel, end);
      return new UpdateRegistration(version, request, firstBinder, pendingIntent, secondBinder, thirdBinder);
   }

   @Override
   public final Object[] newArray(int size) {
      // Creates a typed UpdateRegistration array of the requested length.
      return new UpdateRegistration[size];
   }
}
