/*
 * Rebuilds a ComputeScrollResult from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads tagged fields until that point and passes them to the constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComputeScrollCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean flag = false;
      String text = null;
      int fourthValue = 0;
      int thirdValue = 0;

      // Fields may arrive in any order. Id 1 is the boolean, 2 the string, and 3 and 4 the ints.
      // Other ids are skipped, and absent fields keep false, null or 0.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 1) {
            if(fieldId != 2) {
               if(fieldId != 3) {
                  if(fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     fourthValue = SafeParcelReader.readInt(parcel, header);
                  }
               } else {
                  thirdValue = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               text = SafeParcelReader.createString(parcel, header);
            }
         } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
         }
      }

      // Checks that the read position landed exactly on end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ComputeScrollResult(flag, text, thirdValue, fourthValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ComputeScrollResult[size];
   }
}
