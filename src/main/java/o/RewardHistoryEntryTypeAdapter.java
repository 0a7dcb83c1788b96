/*
 * Gson TypeAdapter for RewardHistoryResult.RewardHistory that matches JSON properties by integer
 * ids instead of names. On input, nameReader yields an id for each property and the read switch
 * acts on it; on output, nameWriter writes a property name for each id. All seven fields are
 * strings, and a JSON null on either side maps to a null object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardHistoryResult;

import java.io.IOException;

public final class RewardHistoryEntryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader nameReader;
   private NameWriter nameWriter;

   public RewardHistoryEntryTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RewardHistoryResult.RewardHistory history = new RewardHistoryResult.RewardHistory();
         NameReader currentNameReader = this.nameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // readName consumes only the property name, so the value that follows is still the
            // next token to peek at.
            int fieldId = currentNameReader.readName(reader);
            int hasValue;
            // hasValue is 1 for any non-null token. The known-field cases use it to choose between
            // reading a string and storing null.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = 1;
            } else {
               hasValue = 0;
            }

            switch(fieldId) {
            case 11:
               if (hasValue != 0) {
                  // Booleans are stored as "true" or "false". nextString also accepts numbers and
                  // quoted strings, so 42 is stored as "42".
                  history.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  // continue skips the nextNull call after the switch, because the value has
                  // already been read.
                  continue;
               }
               // On a JSON null the field is set to null, and break falls through to nextNull,
               // which consumes that null token.
               history.name = null;
               break;
            case 40:
               if (hasValue != 0) {
                  history.expiryDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.expiryDate = null;
               break;
            case 58:
               if (hasValue != 0) {
                  history.redeemedDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.redeemedDate = null;
               break;
            case 280:
               if (hasValue != 0) {
                  history.customerBenefitID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.customerBenefitID = null;
               break;
            case 307:
               if (hasValue != 0) {
                  history.referenceDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.referenceDate = null;
               break;
            case 357:
               if (hasValue != 0) {
                  history.statusKey = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.statusKey = null;
               break;
            case 545:
               if (hasValue != 0) {
                  history.description = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                        : Boolean.toString(reader.nextBoolean());
                  continue;
               }
               history.description = null;
               break;
            default:
               // An id with no case drops the whole value, nested objects and arrays included, so
               // unknown properties do not break parsing.
               reader.skipValue();
               continue;
            }

            // Reached only from a known field whose value was null.
            reader.nextNull();
         }

         reader.endObject();
         return history;
      }
   }

   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         // The cast throws ClassCastException for any other non-null type.
         RewardHistoryResult.RewardHistory history = (RewardHistoryResult.RewardHistory)object;
         NameWriter helper = this.nameWriter;
         writer.beginObject();
         if ((Object) history != history.customerBenefitID) {
            // Properties are written in a fixed order: customerBenefitID, description, expiryDate,
            // name, redeemedDate, referenceDate and statusKey. Each name comes from nameWriter for
            // the id given.
            helper.writeName(writer, 472);
            // JsonWriter.value with a null string writes a JSON null, and the writer's null
            // settings decide what is output.
            writer.value(history.customerBenefitID);
         }

         if ((Object) history != history.description) {
            helper.writeName(writer, 214);
            writer.value(history.description);
         }

         if ((Object) history != history.expiryDate) {
            helper.writeName(writer, 114);
            writer.value(history.expiryDate);
         }

         if ((Object) history != history.name) {
            helper.writeName(writer, 526);
            writer.value(history.name);
         }

         if ((Object) history != history.redeemedDate) {
            helper.writeName(writer, 2);
            writer.value(history.redeemedDate);
         }

         if ((Object) history != history.referenceDate) {
            helper.writeName(writer, 439);
            writer.value(history.referenceDate);
         }

         if ((Object) history != history.statusKey) {
            helper.writeName(writer, 494);
            writer.value(history.statusKey);
         }

         writer.endObject();
      }
   }
}
