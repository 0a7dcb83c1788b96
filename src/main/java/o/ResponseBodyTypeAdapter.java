/*
 * Converts ResponseBodyData to and from a JSON object with Gson, mapping field names to integer
 * ids through the NameReader and NameWriter. The event field is handled here with Gson's
 * ResponseEvent adapter. Every other field goes to the data object's toJsonBody$null and
 * fromJsonField$null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ResponseBodyTypeAdapter extends com.google.gson.TypeAdapter<ResponseBodyData> implements GeneratedTypeAdapter {
  private com.google.gson.Gson gson;
  private NameReader reader;
  private NameWriter writer;

  public ResponseBodyTypeAdapter(com.google.gson.Gson gson, NameReader reader, NameWriter writer) {
    this.gson = gson;
    this.reader = reader;
    this.writer = writer;
  }

  @Override
  public final void write(com.google.gson.stream.JsonWriter jsonWriter, ResponseBodyData responseBodyData) throws IOException {
    if (responseBodyData == null) {
      jsonWriter.nullValue();
      return;
    }
    ResponseBodyData body = responseBodyData;
    com.google.gson.Gson gson = this.gson;
    NameWriter fieldNameWriter = this.writer;
    jsonWriter.beginObject();
    // A null event also passes this test, so its name is still written and null goes to the
    // resolved adapter.
    if (body.event != body) {
      // 268 is the name token of the event field
      fieldNameWriter.writeName(jsonWriter, 268);
      AdapterResolver.resolve(gson, ResponseEvent.class, body.event).write(jsonWriter, body.event);
    }
    // The cast requires the NameWriter to be a dzo at runtime; otherwise it throws
    // ClassCastException.
    body.toJsonBody$null(gson, jsonWriter, (dzo) fieldNameWriter);
    jsonWriter.endObject();
  }

  @Override
  public final ResponseBodyData read(JsonReader jsonReader) throws IOException {
    // A JSON null gives a null body, not an empty object.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    ResponseBodyData responseBodyData = new ResponseBodyData();
    com.google.gson.Gson gson = this.gson;
    NameReader fieldNameReader = this.reader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int fieldId = fieldNameReader.readName(jsonReader);
      // Nullness is checked before dispatch so that the event branch can consume a null token
      // itself.
      boolean hasValue = jsonReader.peek() != JsonToken.NULL;
      // 314 identifies the event field; everything else goes to the generated field reader
      if (fieldId != 314) {
        responseBodyData.fromJsonField$null(gson, jsonReader, fieldId);
      } else if (hasValue) {
        responseBodyData.event = (ResponseEvent) gson.getAdapter(ResponseEvent.class).read(jsonReader);
      } else {
        // An explicit null event clears the field, and nextNull consumes the token so reading can
        // move on to the next name.
        responseBodyData.event = null;
        jsonReader.nextNull();
      }
    }
    jsonReader.endObject();
    return responseBodyData;
  }
}
