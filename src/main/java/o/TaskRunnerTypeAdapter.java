/*
 * Gson TypeAdapter for WrappedResult that writes and reads field names as numeric ids through
 * NameWriter and NameReader. The body field is handled here, and every other field is handed to
 * WrappedResult's own writeBody and readBodyField. Null maps to JSON null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class TaskRunnerTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private NameReader idReader;
    private com.google.gson.Gson gson;
    private NameWriter nameWriter;
  
    public TaskRunnerTypeAdapter(com.google.gson.Gson gson, NameReader idReader, NameWriter nameWriter) {
      this.gson = gson;
      this.idReader = idReader;
      this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
          writer.nullValue();
          return;
        } 
        WrappedResult result = (WrappedResult) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Skips the body when it is the result object itself, so the result is not written inside
        // itself.
        if ((Object) result != result.body) {
          nameWriter.writeName(writer, 403);
          ResultBody body = result.body;
          Class<ResultBody> bodyClass = ResultBody.class;
          AdapterResolver.resolve(gson, bodyClass, body).write(writer, body);
        } 
        // The remaining fields go into the same JSON object, so this call has to come before
        // endObject.
        result.writeBody(gson, writer, (dzo) nameWriter);
        writer.endObject();
      }
      
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // JSON null gives a null result rather than an empty WrappedResult.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          return null;
        } 
        WrappedResult result = new WrappedResult();
        com.google.gson.Gson gson = this.gson;
        NameReader idReader = this.idReader;
        reader.beginObject();
        while (reader.hasNext()) {
          int fieldId = idReader.readName(reader);
          boolean hasValue = reader.peek() != JsonToken.NULL;
          // Any other id goes to readBodyField, which has to consume the value so the next name
          // read lines up.
          if (fieldId != 381) {
            result.readBodyField(gson, reader, fieldId);
            continue;
          } 
          if (hasValue) {
            result.body = (ResultBody) gson.getAdapter(ResultBody.class).read(reader);
          } else {
            result.body = null;
            // The null token still has to be consumed explicitly.
            reader.nextNull();
          } 
        }
        reader.endObject();
        return result;
      }
}
