/*
 * Gson adapter for FabCradleData that delegates to the data's fromJson and toJson. It passes the
 * stored Gson plus lookup when reading and readerAdapter when writing, and maps a JSON null and a
 * Java null to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FabCradleTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader lookup;
   private NameWriter readerAdapter;

   public FabCradleTypeAdapter(Gson gson, NameReader lookup, NameWriter readerAdapter) {
      this.gson = gson;
      this.lookup = lookup;
      this.readerAdapter = readerAdapter;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes the null token so the stream stays in step for the next value.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         FabCradleData data = new FabCradleData();
         data.fromJson(this.gson, reader, this.lookup);
         return data;
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         writer.nullValue();
      } else {
         ((FabCradleData)value).toJson(this.gson, writer, this.readerAdapter);
      }
   }
}
