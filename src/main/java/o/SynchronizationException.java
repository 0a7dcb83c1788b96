/*
 * Builds a getDrinkCondiments object from a SafeParcel-encoded Parcel as a Parcelable.Creator.
 * createFromParcel reads tagged fields until the object's end position, keeps each known value in
 * a local, and passes all nine to the constructor in field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SynchronizationException
implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the absolute position where this object's data ends; the
    // loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int field2 = 0;
    long field4 = 0L;
    long field5 = 0L;
    java.lang.String field6 = null;
    java.lang.String field7 = null;
    int field1 = 0;
    int field3 = 0;
    // Field 9 defaults to -1, and every other numeric field defaults to 0, whenever that id is
    // absent from the parcel.
    int field9 = -1;
    int field8 = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
          default:
              // Unknown field ids are skipped by their encoded size, so extra fields do not shift
              // the reading of later ones.
              SafeParcelReader.skipUnknownField(parcel, header);
              break;
          case 1:
              field1 = SafeParcelReader.readInt(parcel, header);
              break;
              case 9:
                  field9 = SafeParcelReader.readInt(parcel, header);
                  break;
                  case 8:
                      field8 = SafeParcelReader.readInt(parcel, header);
                      break;
                      case 7:
                          field7 = SafeParcelReader.createString(parcel, header);
                          break;
                          case 6:
                              field6 = SafeParcelReader.createString(parcel, header);
                              break;
                              case 5:
                                  field5 = SafeParcelReader.readLong(parcel, header);
                                  break;
                                  case 4:
                                      field4 = SafeParcelReader.readLong(parcel, header);
                                      break;
                                      case 3:
                                          field3 = SafeParcelReader.readInt(parcel, header);
                                          break;
              case 2: {
                  field2 = SafeParcelReader.readInt(parcel, header);
                  break;
              }
      }
    }
    // Throws a parse exception if the reader did not land exactly on the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Argument order is field1 to field9, matching the ids read above; for example, id 4's long
    // becomes the fourth argument.
    return new getDrinkCondiments(field1, field2, field3, field4, field5, field6, field7, field8, field9);
  }
  
  /**
   * Typed array required by Parcelable.Creator; its elements start as null.
   */
  public final Object[] newArray(int size) {
    return new getDrinkCondiments[size];
  }
}
