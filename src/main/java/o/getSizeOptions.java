/*
 * Reads and writes yield_ objects as JSON objects for Gson. NameReader maps field names to integer
 * ids on input, and NameWriter writes names from ids on output. The nested allOf held in ArrayList
 * is handled here through Gson's own adapters. Every other field is passed to the yield_ object's
 * fromJsonField and toJsonBody.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class getSizeOptions extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader nameReader;
   private NameWriter writerHelper;

   public getSizeOptions(Gson gson, NameReader nameReader, NameWriter writerHelper) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.writerHelper = writerHelper;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null yields a null object, and the token is consumed so the reader is left after
      // it.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         yield_ result = new yield_();
         Gson currentGson = this.gson;
         NameReader currentNameReader = this.nameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = currentNameReader.readName(reader);
            // The null check happens before the value is read because only id 276 needs it; other
            // ids leave the value for fromJsonField to consume.
            int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;

            if (fieldId != 276) {
               result.fromJsonField(currentGson, reader, fieldId);
            } else if (hasValue != 0) {
               TypeAdapter adapter = currentGson.getAdapter(allOf.class);
               result.ArrayList = (allOf)adapter.read(reader);
            } else {
               // An explicit null clears the field, and nextNull consumes the token so the loop
               // can move on to the next name.
               result.ArrayList = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return result;
      }
   }

   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         yield_ source = (yield_)object;
         Gson currentGson = this.gson;
         NameWriter helper = this.writerHelper;
         writer.beginObject();
         if (source != source.ArrayList) {
            helper.writeName(writer, 224);
            Class<allOf> type = allOf.class;
            allOf nested = source.ArrayList;
            AdapterResolver.resolve(currentGson, type, nested).write(writer, nested);
         }

         source.toJsonBody(currentGson, writer, (dzo)helper);
         writer.endObject();
      }
   }
}
