/*
 * Gson TypeAdapter that turns ApiModel objects into JSON and back by handing the work to the
 * model's own writeJson and readJson methods. The Gson instance and the two name tables given to
 * the constructor are stored and passed on every call, so the model can resolve nested adapters
 * and map field names. Java null and JSON null are handled here before any model is touched or
 * created.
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

public final class ApiModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public ApiModelAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((ApiModel) value).writeJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ApiModel instance = new ApiModel();
        instance.readJson(this.gson, reader, this.fieldNames);
        return instance;
    }
}
