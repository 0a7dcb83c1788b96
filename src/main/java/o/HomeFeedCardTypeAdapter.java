/*
 * Lets Gson read and write a home feed card result by handing the work to the result object: write
 * passes the gson instance, writer and name writer to writeJson, and read creates an empty result
 * and lets readJson fill it using the name reader. JSON null maps to a null result in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;

import java.io.IOException;

public final class HomeFeedCardTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader fieldNames;
   private NameWriter fieldWriter;

   public HomeFeedCardTypeAdapter(Gson gson, NameReader fieldNames, NameWriter fieldWriter) {
      this.gson = gson;
      this.fieldNames = fieldNames;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ((HomeFeedCardDashBoardResult)value).writeJson(this.gson, writer, this.fieldWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // skipValue consumes the null token so the caller's reader moves past it.
         reader.skipValue();
         return null;
      } else {
         HomeFeedCardDashBoardResult result = new HomeFeedCardDashBoardResult();
         Gson gson = this.gson;
         NameReader fieldNames = this.fieldNames;
         result.readJson(gson, reader, fieldNames);
         return result;
      }
   }
}
