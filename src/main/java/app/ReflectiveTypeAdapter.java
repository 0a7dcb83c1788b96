/*
 * Gson adapter for JsonModel that handles null itself. All other reading and writing goes to the
 * model's own toJson and fromJson, which receive the shared Gson and the name writer or name
 * reader.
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

public final class ReflectiveTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader nameReader;
    private NameWriter nameWriter;
    private Gson gson;

    public ReflectiveTypeAdapter(Gson gson, NameReader reader, NameWriter writer) {
        this.gson = gson;
        this.nameReader = reader;
        this.nameWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            // Null is written as JSON null, so toJson is never called on a null model.
            out.nullValue();
            return;
        }

        JsonModel obj = (JsonModel) value;
        obj.toJson(this.gson, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // A new model is built for each read and filled in place by fromJson before it is
        // returned.
        JsonModel obj = new JsonModel();

        obj.fromJson(this.gson, in, this.nameReader);

        return obj;
    }
}
