/*
 * Converts a CustomerInfoResult.MemberObject to and from JSON for Gson, writing and reading each
 * property name as an integer index through the NameWriter and NameReader given to the constructor
 * rather than as literal text. write emits every property in a fixed order, plain values directly
 * and the Double values through an adapter obtained from AdapterResolver. read starts from a fresh
 * MemberObject and fills only the properties that appear, matching each index from the stream in a
 * switch and skipping unknown ones. The Gson instance is the only field both methods use, for
 * these nested adapter lookups.
 */
package shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.CustomerInfoResult.MemberObject;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class MemberObjectTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  /**
   * Used by both methods to obtain adapters for the Boolean and Double properties.
   */
  private Gson gson;

  /**
   * Turns each property name read from the stream into the index matched by the switch in read;
   * write never uses it.
   */
  private NameReader nameIndex;

  /**
   * Writes a property name given its index; read never uses it.
   */
  private NameWriter nameWriter;

  public MemberObjectTypeAdapter(Gson gson, NameReader nameIndex,
      NameWriter nameWriter) {
    this.gson = gson;
    this.nameIndex = nameIndex;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(com.google.gson.stream.JsonWriter writer, Object value)
      throws IOException {
    // A null object becomes a JSON null rather than an empty object, and read turns that back into
    // null.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // The fields are read directly; a value of another type fails here with ClassCastException.
    MemberObject target = (MemberObject) value;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    // Field names are written by their index in the shared name table.
    if ((Object) target != target.address1) {
      // Write indices differ from the ones read matches: address1 is written as 179 but matched as
      // 366 in read, so each number must stay in step with the table of the object that handles
      // it.
      nameWriter.writeName(writer, 179);
      writer.value(target.address1);
    }
    // Each of these guards compares the field's reference with the object being written, so a null
    // field passes it too and reaches writer.value, which deals with null itself.
    if ((Object) target != target.address2) {
      nameWriter.writeName(writer, 406);
      writer.value(target.address2);
    }
    if ((Object) target != target.address3) {
      nameWriter.writeName(writer, 544);
      writer.value(target.address3);
    }
    if ((Object) target != target.address4) {
      nameWriter.writeName(writer, 130);
      writer.value(target.address4);
    }
    if ((Object) target != target.ageRange) {
      nameWriter.writeName(writer, 314);
      writer.value(target.ageRange);
    }
    if ((Object) target != target.anniversaryDate) {
      nameWriter.writeName(writer, 115);
      writer.value(target.anniversaryDate);
    }
    if ((Object) target != target.city) {
      nameWriter.writeName(writer, 325);
      writer.value(target.city);
    }
    if ((Object) target != target.customerId) {
      nameWriter.writeName(writer, 39);
      writer.value(target.customerId);
    }
    // displayPopup, eReceipt, invalidMailAddress, receiveCommunication and showReminder are
    // written with no guard, while optOut, also read as a Boolean, goes through the same guard as
    // the strings.
    nameWriter.writeName(writer, 59);
    writer.value(target.displayPopup);
    if ((Object) target != target.dobDay) {
      nameWriter.writeName(writer, 474);
      writer.value(target.dobDay);
    }
    if ((Object) target != target.dobMonth) {
      nameWriter.writeName(writer, 491);
      writer.value(target.dobMonth);
    }
    nameWriter.writeName(writer, 275);
    writer.value(target.eReceipt);
    if ((Object) target != target.email) {
      nameWriter.writeName(writer, 287);
      writer.value(target.email);
    }
    if ((Object) target != target.favoriteBeverage) {
      nameWriter.writeName(writer, 527);
      writer.value(target.favoriteBeverage);
    }
    if ((Object) target != target.firstName) {
      nameWriter.writeName(writer, 467);
      writer.value(target.firstName);
    }
    if ((Object) target != target.firstNameAlternate) {
      nameWriter.writeName(writer, 233);
      writer.value(target.firstNameAlternate);
    }
    if ((Object) target != target.gender) {
      nameWriter.writeName(writer, 456);
      writer.value(target.gender);
    }
    if ((Object) target != target.goodUntilDate) {
      nameWriter.writeName(writer, 391);
      writer.value(target.goodUntilDate);
    }
    nameWriter.writeName(writer, 167);
    writer.value(target.invalidMailAddress);
    if ((Object) target != target.joinDate) {
      nameWriter.writeName(writer, 227);
      writer.value(target.joinDate);
    }
    if ((Object) target != target.knowMSR) {
      nameWriter.writeName(writer, 525);
      writer.value(target.knowMSR);
    }
    if ((Object) target != target.lastName) {
      nameWriter.writeName(writer, 395);
      writer.value(target.lastName);
    }
    if ((Object) target != target.lastNameAlternate) {
      nameWriter.writeName(writer, 158);
      writer.value(target.lastNameAlternate);
    }
    if ((Object) target != target.loyaltyLevel) {
      nameWriter.writeName(writer, 517);
      writer.value(target.loyaltyLevel);
    }
    nameWriter.writeName(writer, 548);
    // Each Double is copied to a local and written through the adapter AdapterResolver returns for
    // double.class and that value, instead of writer.value; its name is written unguarded first.
    Double loyaltyPoints = target.loyaltyPoints;
    AdapterResolver.resolve(gson, double.class,
        loyaltyPoints).write(writer, loyaltyPoints);
    nameWriter.writeName(writer, 94);
    Double loyaltyPointsForCurrentLevel = target.loyaltyPointsForCurrentLevel;
    AdapterResolver.resolve(gson, double.class,
        loyaltyPointsForCurrentLevel).write(writer, loyaltyPointsForCurrentLevel);
    nameWriter.writeName(writer, 302);
    Double loyaltyPointsForNextLevel = target.loyaltyPointsForNextLevel;
    AdapterResolver.resolve(gson, double.class,
        loyaltyPointsForNextLevel).write(writer, loyaltyPointsForNextLevel);
    nameWriter.writeName(writer, 133);
    Double loyaltyPointsForNextReward = target.loyaltyPointsForNextReward;
    AdapterResolver.resolve(gson, double.class,
        loyaltyPointsForNextReward).write(writer, loyaltyPointsForNextReward);
    if ((Object) target != target.membershipExpiryDate) {
      nameWriter.writeName(writer, 269);
      writer.value(target.membershipExpiryDate);
    }
    if ((Object) target != target.nextLoyaltyLevel) {
      nameWriter.writeName(writer, 257);
      writer.value(target.nextLoyaltyLevel);
    }
    if ((Object) target != target.optOut) {
      nameWriter.writeName(writer, 377);
      writer.value(target.optOut);
    }
    if ((Object) target != target.phone) {
      nameWriter.writeName(writer, 478);
      writer.value(target.phone);
    }
    if ((Object) target != target.phonePrefix) {
      nameWriter.writeName(writer, 166);
      writer.value(target.phonePrefix);
    }
    if ((Object) target != target.province) {
      nameWriter.writeName(writer, 238);
      writer.value(target.province);
    }
    nameWriter.writeName(writer, 136);
    writer.value(target.receiveCommunication);
    nameWriter.writeName(writer, 149);
    Double remainLoyaltyPointsForNextReward = target.remainLoyaltyPointsForNextReward;
    AdapterResolver.resolve(gson, double.class,
        remainLoyaltyPointsForNextReward).write(writer, remainLoyaltyPointsForNextReward);
    if ((Object) target != target.salutation) {
      nameWriter.writeName(writer, 532);
      writer.value(target.salutation);
    }
    nameWriter.writeName(writer, 221);
    writer.value(target.showReminder);
    if ((Object) target != target.state) {
      nameWriter.writeName(writer, 77);
      writer.value(target.state);
    }
    if ((Object) target != target.zipCode) {
      nameWriter.writeName(writer, 41);
      writer.value(target.zipCode);
    }
    // The output order is the order of the statements above and has nothing to do with the index
    // numbers.
    writer.endObject();
  }

  @Override public final Object read(com.google.gson.stream.JsonReader reader)
      throws IOException {
    // A JSON null is consumed and yields null instead of an object.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // MemberObject is an inner class, so a new CustomerInfoResult is created just to serve as its
    // enclosing instance. Properties absent from the input keep whatever value construction
    // leaves.
    MemberObject result0 = new com.jaldara.revamp.net.result.CustomerInfoResult().new MemberObject();
    Gson gson = this.gson;
    NameReader nameIndex = this.nameIndex;
    reader.beginObject();
    // Each pass handles one name and value pair; the loop ends at the closing brace, which
    // endObject then consumes.
    while (reader.hasNext()) {
      // Each field name is read as its index in the shared name table.
      int nextInt = nameIndex.readName(reader);
      // Despite its name, nextNull is true when the value is not JSON null. On a null value the
      // matched case leaves the token in place, and the nextNull() call after the switch consumes
      // it.
      boolean nextNull = reader.peek() != JsonToken.NULL;
      // Each case assigns one property, so properties may arrive in any order, and a repeated name
      // simply overwrites the earlier value.
      switch (nextInt) {
        case 366:
          if (nextNull) {
            // A string property also accepts a JSON boolean, stored as its text, and other tokens
            // go to nextString. For example, the value true under index 366 sets address1 to
            // "true".
            result0.address1 = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            // A JSON null sets the property to null here; the null token itself is consumed after
            // the switch.
            result0.address1 = null;
          }
          break;

        case 148:
          if (nextNull) {
            result0.address2 = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.address2 = null;
          }
          break;

        case 530:
          if (nextNull) {
            result0.address3 = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.address3 = null;
          }
          break;

        case 85:
          if (nextNull) {
            result0.address4 = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.address4 = null;
          }
          break;

        case 414:
          if (nextNull) {
            result0.ageRange = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.ageRange = null;
          }
          break;

        case 289:
          if (nextNull) {
            result0.anniversaryDate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.anniversaryDate = null;
          }
          break;

        case 149:
          if (nextNull) {
            result0.city = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.city = null;
          }
          break;

        case 284:
          if (nextNull) {
            result0.customerId = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.customerId = null;
          }
          break;

        case 430:
          if (nextNull) {
            // Boolean properties are read through Gson's Boolean adapter. Unlike the strings, a
            // JSON null leaves displayPopup untouched, so it keeps the value from construction.
            Object displayPopup = gson
                .getAdapter(Boolean.class).read(reader);
            result0.displayPopup = (Boolean) displayPopup;
          }
          break;

        case 327:
          if (nextNull) {
            result0.dobDay = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.dobDay = null;
          }
          break;

        case 260:
          if (nextNull) {
            result0.dobMonth = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.dobMonth = null;
          }
          break;

        case 347:
          if (nextNull) {
            Object eReceipt = gson
                .getAdapter(Boolean.class).read(reader);
            result0.eReceipt = (Boolean) eReceipt;
          }
          break;

        case 9:
          if (nextNull) {
            result0.email = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.email = null;
          }
          break;

        case 371:
          if (nextNull) {
            result0.favoriteBeverage = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.favoriteBeverage = null;
          }
          break;

        case 500:
          if (nextNull) {
            result0.firstName = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.firstName = null;
          }
          break;

        case 182:
          if (nextNull) {
            result0.firstNameAlternate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.firstNameAlternate = null;
          }
          break;

        case 91:
          if (nextNull) {
            result0.gender = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.gender = null;
          }
          break;

        case 204:
          if (nextNull) {
            result0.goodUntilDate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.goodUntilDate = null;
          }
          break;

        case 129:
          if (nextNull) {
            Object invalidMailAddress = gson
                .getAdapter(Boolean.class).read(reader);
            result0.invalidMailAddress = (Boolean) invalidMailAddress;
          }
          break;

        case 257:
          if (nextNull) {
            result0.joinDate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.joinDate = null;
          }
          break;

        case 41:
          if (nextNull) {
            result0.knowMSR = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.knowMSR = null;
          }
          break;

        case 409:
          if (nextNull) {
            result0.lastName = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.lastName = null;
          }
          break;

        case 173:
          if (nextNull) {
            result0.lastNameAlternate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.lastNameAlternate = null;
          }
          break;

        case 506:
          if (nextNull) {
            result0.loyaltyLevel = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.loyaltyLevel = null;
          }
          break;

        case 258:
          if (nextNull) {
            // Double properties use Gson's Double adapter; as with most Boolean flags, a null
            // input leaves the field as constructed.
            Object loyaltyPoints = gson
                .getAdapter(Double.class).read(reader);
            result0.loyaltyPoints = (Double) loyaltyPoints;
          }
          break;

        case 244:
          if (nextNull) {
            Object loyaltyPointsForCurrentLevel = gson
                .getAdapter(Double.class).read(reader);
            result0.loyaltyPointsForCurrentLevel = (Double) loyaltyPointsForCurrentLevel;
          }
          break;

        case 501:
          if (nextNull) {
            Object loyaltyPointsForNextLevel = gson
                .getAdapter(Double.class).read(reader);
            result0.loyaltyPointsForNextLevel = (Double) loyaltyPointsForNextLevel;
          }
          break;

        case 374:
          if (nextNull) {
            Object loyaltyPointsForNextReward = gson
                .getAdapter(Double.class).read(reader);
            result0.loyaltyPointsForNextReward = (Double) loyaltyPointsForNextReward;
          }
          break;

        case 355:
          if (nextNull) {
            result0.membershipExpiryDate = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.membershipExpiryDate = null;
          }
          break;

        case 263:
          if (nextNull) {
            result0.nextLoyaltyLevel = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.nextLoyaltyLevel = null;
          }
          break;

        case 186:
          if (nextNull) {
            // optOut is the only Boolean or Double property whose null input clears it to null
            // instead of leaving it as constructed.
            Object optOut = gson
                .getAdapter(Boolean.class).read(reader);
            result0.optOut = (Boolean) optOut;
          } else {
            result0.optOut = null;
          }
          break;

        case 134:
          if (nextNull) {
            result0.phone = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.phone = null;
          }
          break;

        case 526:
          if (nextNull) {
            result0.phonePrefix = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.phonePrefix = null;
          }
          break;

        case 153:
          if (nextNull) {
            result0.province = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.province = null;
          }
          break;

        case 427:
          if (nextNull) {
            Object receiveCommunication = gson
                .getAdapter(Boolean.class).read(reader);
            result0.receiveCommunication = (Boolean) receiveCommunication;
          }
          break;

        case 517:
          if (nextNull) {
            Object remainLoyaltyPointsForNextReward = gson
                .getAdapter(Double.class).read(reader);
            result0.remainLoyaltyPointsForNextReward = (Double) remainLoyaltyPointsForNextReward;
          }
          break;

        case 342:
          if (nextNull) {
            result0.salutation = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.salutation = null;
          }
          break;

        case 354:
          if (nextNull) {
            Object showReminder = gson
                .getAdapter(Boolean.class).read(reader);
            result0.showReminder = (Boolean) showReminder;
          }
          break;

        case 238:
          if (nextNull) {
            result0.state = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.state = null;
          }
          break;

        case 485:
          if (nextNull) {
            result0.zipCode = reader.peek() != JsonToken.BOOLEAN ? reader
                .nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            result0.zipCode = null;
          }
          break;

        default:
          // An unknown index has its whole value skipped, null included, and continue bypasses the
          // nextNull() step below, which would otherwise try to consume a token that is already
          // gone.
          reader.skipValue();
          continue;
      }
      if (!nextNull) {
        // Consumes the null the matched case left in place, so the next pass starts at a name.
        reader.nextNull();
      }
    }
    reader.endObject();
    return result0;
  }
}
