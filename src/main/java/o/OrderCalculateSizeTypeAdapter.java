/*
 * Gson adapter for OrderCalculateResult.OrderCalculateSizeObject that reads and writes its name
 * and amount fields itself. nameReader and nameWriter map JSON keys to numeric ids. Reading
 * handles ids 11 and 103 and skips every other key. Writing emits the amount under id 112 and the
 * name under id 526.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.io.IOException;

public final class OrderCalculateSizeTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader nameReader;
   private NameWriter nameWriter;

   public OrderCalculateSizeTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         OrderCalculateResult.OrderCalculateSizeObject object = new OrderCalculateResult.OrderCalculateSizeObject();
         Gson gson = this.gson;
         NameReader nameReader = this.nameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // readName turns the next key into an id, and present records whether its value is
            // non-null before the branch below decides how to consume it.
            int fieldId = nameReader.readName(reader);
            boolean present;
            if(reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            // 11 is the name field, 103 the amount; everything else is skipped.
            if(fieldId != 11) {
               if(fieldId != 103) {
                  reader.skipValue();
                  continue;
               }

               // A null amount falls through to nextNull and leaves amount at its prior value.
               if(present) {
                  object.amount = gson.getAdapter(Float.class).read(reader).floatValue();
                  continue;
               }
            } else {
               if(present) {
                  // Boolean tokens are accepted and stored as "true" or "false", and numbers are
                  // read as text by nextString.
                  JsonToken token = reader.peek();
                  String value;
                  if(token != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = String.valueOf(reader.nextBoolean());
                  }

                  object.name = value;
                  continue;
               }

               // A JSON null clears name, and nextNull below then consumes the token.
               object.name = null;
            }

            // Reached only for a null value under id 11 or 103; every other path consumes its
            // value and continues.
            reader.nextNull();
         }

         reader.endObject();
         return object;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         OrderCalculateResult.OrderCalculateSizeObject object = (OrderCalculateResult.OrderCalculateSizeObject)value;
         Gson gson = this.gson;
         NameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         nameWriter.writeName(writer, 112);
         Float amount = object.amount;
         // The boxed Float is written with the adapter AdapterResolver returns for float.
         AdapterResolver.resolve(gson, Float.TYPE, amount).write(writer, amount);
         if((Object)object != object.name) {
            nameWriter.writeName(writer, 526);
            writer.value(object.name);
         }

         writer.endObject();
      }
   }
}
