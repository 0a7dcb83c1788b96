/*
 * Reads and writes a response object as JSON with Gson's streaming API. It handles one field of
 * its own and leaves every other field to the base class's readBaseField and writeBaseFields.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.ApiResult;
import o.AdapterResolver;

public class LegacyCardResponse extends ApiResult {
  public com.jaldara.revamp.net.result.LegacyCardResult legacyCardResult;

  public final void readJson(Gson gson, JsonReader jsonReader, NameReader fieldIds) throws IOException {
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      // Names are turned into int ids. Id 300 selects legacyCardResult and any other id is passed
      // to readBaseField.
      int nextName = fieldIds.readName(jsonReader);
      boolean notNull = true;
      // The peek decides whether a JSON null is consumed with nextNull, storing null, or whether
      // the value goes to the Gson adapter.
      if (jsonReader.peek() == JsonToken.NULL) {
        notNull = false;
      }
      if (nextName != 300) {
        readBaseField(gson, jsonReader, nextName);
      } else if (notNull) {
        this.legacyCardResult = gson.getAdapter(com.jaldara.revamp.net.result.LegacyCardResult.class).read(jsonReader);
      } else {
        this.legacyCardResult = null;
        jsonReader.nextNull();
      }
    }
    jsonReader.endObject();
  }

  public final void writeJson(Gson gson, JsonWriter jsonWriter, NameWriter fieldIds) throws IOException {
    jsonWriter.beginObject();
    if ((Object) this != this.legacyCardResult) {
      fieldIds.writeName(jsonWriter, 209);
      AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.LegacyCardResult.class, this.legacyCardResult).write(jsonWriter, this.legacyCardResult);
    }
    // This class's own field is written before the base fields, inside the same object.
    writeBaseFields(gson, jsonWriter, fieldIds);
    jsonWriter.endObject();
  }
}
