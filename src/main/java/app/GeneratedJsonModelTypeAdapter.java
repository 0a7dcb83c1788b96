/*
 * Gson adapter that leaves the JSON layout of GeneratedJsonModel to the model itself. write passes
 * the object, the Gson instance and the NameWriter to writeJson; read creates an empty model and
 * lets readJson consume the value. Neither method opens or closes the JSON object, so writeJson
 * and readJson handle the braces as well as the fields.
 */
package app;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class GeneratedJsonModelTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNameWriter;

    public GeneratedJsonModelTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((GeneratedJsonModel) obj).writeJson(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            // Consuming the null moves the caller's reader past this value.
            jsonReader.skipValue();
            return null;
        }
        GeneratedJsonModel model = new GeneratedJsonModel();
        model.readJson(this.gson, jsonReader, this.fieldNameReader);
        return model;
    }
}
