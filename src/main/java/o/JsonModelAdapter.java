/*
 * Gson adapter that leaves JsonModel serialization to the model itself: writing hands the Gson
 * instance and a NameWriter to writeTo, and reading creates a fresh JsonModel and lets readFrom
 * fill it using the TypeRegistry. JSON null and Java null map to each other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson type adapter for {@link JsonModel}.
 */
public final class JsonModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private TypeRegistry registry;
    private NameWriter wrapperType;

    public JsonModelAdapter(Gson gson, TypeRegistry registry, NameWriter wrapperType) {
        this.gson = gson;
        this.registry = registry;
        this.wrapperType = wrapperType;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((JsonModel) value).writeTo(gson, writer, wrapperType);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {

        // The null token is consumed with skipValue so the reader moves past it; without that the
        // stream would stay on the null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        JsonModel model = new JsonModel();
        model.readFrom(gson, reader, registry);
        return model;
    }
}
