/*
 * Gson adapter for CardListResult: reading and writing both delegate to the result's own readJson
 * and writeJson, passing along the stored Gson and the name reader or name writer. A JSON null and
 * a Java null map to each other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardListResult;

import java.io.IOException;

public final class CardListTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader nameReader;
   private NameWriter nameWriter;

   public CardListTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes the null token, so the stream is positioned at the next value when null
      // is returned.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CardListResult result = new CardListResult();
         result.readJson(this.gson, reader, this.nameReader);
         return result;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         // A null value is written as a JSON null and never reaches writeJson.
         writer.nullValue();
      } else {
         ((CardListResult)value).writeJson(this.gson, writer, this.nameWriter);
      }
   }
}
