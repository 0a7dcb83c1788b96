/*
 * Reads and writes an API response with Gson's streaming API, identifying fields by integer keys
 * through NameWriter and NameReader rather than literal names. write emits callback, status and
 * validation, then adds the inherited fields inside the same object. read loops over keys, filling
 * the three fields and passing any other key to readBaseField. Nested values go through Gson type
 * adapters, while status is read and written as a plain integer.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.ValidateEmailResult;

import java.io.IOException;

import retrofit2.Callback;

public class ResponseModel extends ApiResult {
   public int status;
   private Callback callback;
   public ValidateEmailResult validation;

   // Field names are written as numeric indices
   public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter writer, NameWriter names) throws IOException {
      writer.beginObject();
      if (this != this.callback) {
         names.writeName(writer, 453);
         Callback value = this.callback;
         AdapterResolver.resolve(gson, Callback.class, value).write(writer, value);
      }

      names.writeName(writer, 228);
      // status is primitive, so it is always written, as 0 if never set.
      writer.value(java.lang.Integer.valueOf(this.status));
      if ((Object) this != this.validation) {
         names.writeName(writer, 38);
         ValidateEmailResult value = this.validation;
         AdapterResolver.resolve(gson, ValidateEmailResult.class, value).write(writer, value);
      }

      // Remaining fields are added by writeBaseFields before the object is closed.
      this.writeBaseFields(gson, writer, names);
      writer.endObject();
   }

   public final void read(com.google.gson.Gson gson, JsonReader reader, NameReader names) throws IOException {
      reader.beginObject();

      while(reader.hasNext()) {
         int key = names.readName(reader);
         boolean present;
         // Only a JSON null makes present false; that null is still consumed by nextNull at the
         // end of the loop.
         if (reader.peek() != JsonToken.NULL) {
            present = true;
         } else {
            present = false;
         }

         if (key != 45) {
            if (key != 183) {
               if (key != 195) {
                  // Keys not handled here go to readBaseField.
                  this.readBaseField(gson, reader, key);
                  continue;
               }

               if (present) {
                  this.callback = gson.getAdapter(Callback.class).read(reader);
                  continue;
               }

               // A JSON null clears callback instead of keeping an earlier value.
               this.callback = null;
            } else if (present) {
               try {
                  this.status = reader.nextInt();
                  continue;
               } catch (NumberFormatException e) {
                  // A value such as 1.5 or one beyond int range makes nextInt fail, and the error
                  // surfaces as Gson's syntax exception.
                  throw new com.google.gson.JsonSyntaxException(e);
               }
            }
         } else {
            if (present) {
               this.validation = gson.getAdapter(ValidateEmailResult.class).read(reader);
               continue;
            }

            this.validation = null;
         }

         // Consumes the null token so the reader moves on to the next name.
         reader.nextNull();
      }

      reader.endObject();
   }
}
