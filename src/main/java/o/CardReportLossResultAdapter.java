/*
 * Gson adapter for CardReportLossResult that leaves the field-level work to the result object
 * itself, handing it the Gson instance plus the name reader or writer given at construction. A
 * JSON null reads as a null result, and a null result is written as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardReportLossResult;

import java.io.IOException;

public final class CardReportLossResultAdapter extends com.google.gson.TypeAdapter<CardReportLossResult> implements GeneratedTypeAdapter {
   private Gson gson;
   private NameReader fieldNameResolver;
   private NameWriter nameWriter;

   public CardReportLossResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
      this.gson = gson;
      this.fieldNameResolver = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, CardReportLossResult value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         value.writeJson(this.gson, writer, this.nameWriter);
      }
   }

   @Override
   public final CardReportLossResult read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // Consumes the null token so the reader moves past it to the next value.
         reader.skipValue();
         return null;
      } else {
         CardReportLossResult result = new CardReportLossResult();
         result.readJson(this.gson, reader, this.fieldNameResolver);
         return result;
      }
   }
}
