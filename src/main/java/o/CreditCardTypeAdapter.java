/*
 * Gson type adapter that converts CreditCardUrlResult objects to and from JSON by handing the work
 * to the object's own writeJson and readJson methods, passing along the shared Gson instance and a
 * name writer or reader. A JSON null is read as a Java null, and a null object is written as a
 * JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CreditCardUrlResult;

import java.io.IOException;

public final class CreditCardTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader nameReader;
   private NameWriter nameWriter;

   public CreditCardTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         ((CreditCardUrlResult)value).writeJson(this.gson, writer, this.nameWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         // The null token must be consumed so the reader moves past it before the adapter returns.
         reader.skipValue();
         return null;
      } else {
         // A fresh result object is built for each value read and then fills itself from the
         // stream.
         CreditCardUrlResult result = new CreditCardUrlResult();
         result.readJson(this.gson, reader, this.nameReader);
         return result;
      }
   }
}
