/*
 * Parcelable creator that reads and writes ServiceRequestParcel in SafeParcel form.
 * createFromParcel walks the field headers up to the object's end offset, storing each value in a
 * local. writeToParcel emits the same fields under the matching ids 1–8 and 10–15. Fields missing
 * from a parcel keep the defaults set before the loop. Id 9 and unknown ids are skipped, so a
 * parcel with fewer or extra fields still reads.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MeasureChildWithMarginsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the offset where this object's data ends; the loop
      // below stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults for fields the parcel lacks: empty scope and feature arrays, a fresh empty
      // Bundle, null strings, binder and account, zeros and false.
      Scope[] scopes = ServiceRequestParcel.EMPTY_SCOPES;
      Bundle extras = new Bundle();
      ApiFeature[] defaultFeatures = ServiceRequestParcel.EMPTY_FEATURES;
      // apiFeatures starts as the same empty array as defaultFeatures, and id 10 replaces only
      // defaultFeatures while id 11 replaces only apiFeatures.
      ApiFeature[] apiFeatures = defaultFeatures;
      String packageName = null;
      IBinder accountBinder = null;
      Account account = null;
      String tag = null;
      int version = 0;
      int serviceId = 0;
      int clientVersion = 0;
      boolean optionFlag = false;
      int requestType = 0;
      boolean secondaryFlag = false;

      while(parcel.dataPosition() < end) {
         // Each header packs a field id with its size, and getFieldId extracts the id that selects
         // the case.
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            serviceId = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            clientVersion = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            packageName = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            accountBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            break;
         case 7:
            extras = SafeParcelReader.createBundle(parcel, header);
            break;
         case 8:
            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         case 9:
         // Id 9 is never written by writeToParcel, so it is skipped with skipUnknownField like any
         // id not listed here.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         case 10:
            defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 11:
            apiFeatures = SafeParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR);
            break;
         case 12:
            optionFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 13:
            requestType = SafeParcelReader.readInt(parcel, header);
            break;
         case 14:
            secondaryFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 15:
            tag = SafeParcelReader.createString(parcel, header);
         }
      }

      // Checks that reading stopped exactly at end before the object is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ServiceRequestParcel(version, serviceId, clientVersion, packageName, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, optionFlag, requestType, secondaryFlag, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ServiceRequestParcel[size];
   }

   /**
    * Mirrors createFromParcel by writing each field under the id the reader expects.
    * beginObjectHeader returns the header position that finishObjectHeader completes once every
    * field is written.
    */
   static void writeToParcel(ServiceRequestParcel request, Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeIntField(parcel, 1, request.version);
      ParcelWriter.writeIntField(parcel, 2, request.serviceId);
      ParcelWriter.writeIntField(parcel, 3, request.clientVersion);
      ParcelWriter.writeStringField(parcel, 4, request.packageName, false);
      ParcelWriter.writeStrongBinderField(parcel, 5, request.accountBinder, false);
      ParcelWriter.writeParcelableArrayField(parcel, 6, request.scopes, flags, false);
      ParcelWriter.writeBundleField(parcel, 7, request.extras, false);
      ParcelWriter.writeParcelableField(parcel, 8, request.account, flags, false);
      ParcelWriter.writeParcelableArrayField(parcel, 10, request.defaultFeatures, flags, false);
      ParcelWriter.writeParcelableArrayField(parcel, 11, request.apiFeatures, flags, false);
      ParcelWriter.writeBooleanField(parcel, 12, request.optionFlag);
      ParcelWriter.writeIntField(parcel, 13, request.requestType);
      ParcelWriter.writeBooleanField(parcel, 14, request.secondaryFlag);
      // The tag comes from getTag() and is read back as id 15.
      ParcelWriter.writeStringField(parcel, 15, request.getTag(), false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
