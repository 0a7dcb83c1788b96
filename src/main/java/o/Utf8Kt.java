/*
 * Gson type adapter that moves JsonPayload objects to and from JSON. On write it passes the gson
 * instance and the NameWriter hint to the payload. On read it creates a new payload and fills it
 * from the NameReader factory.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class Utf8Kt extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader factory;
    private NameWriter hint;

    public Utf8Kt(com.google.gson.Gson gson, NameReader readerFactory, NameWriter writeHint) {
        this.gson = gson;
        this.factory = readerFactory;
        this.hint = writeHint;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null and never reaches the cast to JsonPayload.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((JsonPayload) obj).write(this.gson, jsonWriter, this.hint);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed before returning null, so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JsonPayload payload = new JsonPayload();
        payload.read(this.gson, jsonReader, this.factory);
        return payload;
    }
}
