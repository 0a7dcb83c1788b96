/*
 * Gson type adapter for JsonModel. JSON null maps to and from null, and any other value goes
 * through the model's writeTo or readFrom with the Gson instance and the stored NameWriter or
 * NameReader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class JsonModelTypeAdapter
extends com.google.gson.TypeAdapter
implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader changed;
    private NameWriter strategy;

    public JsonModelTypeAdapter(com.google.gson.Gson gson, NameReader changed, NameWriter strategy) {
        this.gson = gson;
        this.changed = changed;
        this.strategy = strategy;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
        JsonModel model = (JsonModel)object;
        if (model == null) {
            jsonWriter.nullValue();
            return;
        }
        model.writeTo(this.gson, jsonWriter, this.strategy);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JsonModel model = new JsonModel();
        model.readFrom(this.gson, jsonReader, this.changed);
        return model;
    }
}
