package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes its one field under numeric field ids and delegates all other ids to the
 * inherited fields.
 */
public class LegacyCardResponse extends JsonModel {
  public com.jaldara.revamp.net.result.LegacyCardResult legacyCardResult;

  public final void readJson(Gson gson, JsonReader jsonReader, FieldIdReader fieldIds) throws IOException {
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int nextName = fieldIds.readFieldId(jsonReader);
      boolean notNull = true;
      // A JSON null is consumed with nextNull below, so the reader always advances past the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        notNull = false;
      }
      if (nextName != 300) {
        readInheritedField(gson, jsonReader, nextName);
      } else if (notNull) {
        this.legacyCardResult = (com.jaldara.revamp.net.result.LegacyCardResult) gson.getAdapter(com.jaldara.revamp.net.result.LegacyCardResult.class).read(jsonReader);
      } else {
        this.legacyCardResult = null;
        jsonReader.nextNull();
      }
    }
    jsonReader.endObject();
  }

  public final void writeJson(Gson gson, JsonWriter jsonWriter, FieldIdWriter fieldIds) throws IOException {
    jsonWriter.beginObject();
    // The result is written under id 209, followed by the inherited fields.
    if (this != this.legacyCardResult) {
      fieldIds.writeFieldName(jsonWriter, 209);
      AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.LegacyCardResult.class, this.legacyCardResult).write(jsonWriter, this.legacyCardResult);
    }
    writeInheritedFields(gson, jsonWriter, fieldIds);
    jsonWriter.endObject();
  }
}
