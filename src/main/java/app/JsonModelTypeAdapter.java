/*
 * Gson adapter for JsonModel. It passes null through and otherwise hands the object's body to
 * JsonModel's own readJson and writeJson, along with the Gson instance and the name reader or
 * writer given at construction.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class JsonModelTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter nameWriter;

    
    public JsonModelTypeAdapter(Gson gson, NameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((JsonModel) value).writeJson(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null instead of an empty model, which leaves the
        // reader positioned at the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            JsonModel model = new JsonModel();
            model.readJson(this.gson, reader, this.fieldReader);
            return model;
        }
    }
}
