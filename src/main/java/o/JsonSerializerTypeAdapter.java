/*
 * Gson adapter that hands the real work to JsonSerializer. On write, the value serializes itself
 * using the Gson instance and the write context. On read, a new JsonSerializer fills itself from
 * the reader using the read context. JSON null maps to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonSerializerTypeAdapter extends TypeAdapter<Object> implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader readContext;
    private NameWriter writeContext;

    public JsonSerializerTypeAdapter(Gson gson, NameReader readContext, NameWriter writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Any non-null value is cast to JsonSerializer below, so another type fails with
        // ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((JsonSerializer) obj).getDrawableState(this.gson, jsonWriter, this.writeContext);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, leaving the reader past it as Gson expects after read
        // returns.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JsonSerializer jsonSerializer = new JsonSerializer();
        jsonSerializer.getDrawableState(this.gson, jsonReader, this.readContext);
        return jsonSerializer;
    }
}
