/*
 * Gson adapter that turns JSON into CopyDefaultModel and back, leaving the field work to the
 * model's own readJson and writeJson. Names are read through the NameReader and written through
 * the NameWriter given at construction, and the Gson instance is passed along for nested values. A
 * Java null and a JSON null map to each other without creating or touching a model.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CopyDefaultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSelector;
    private NameWriter resource;
    
    public CopyDefaultTypeAdapter(final Gson gson, final NameReader nameSelector, final NameWriter resource) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.resource = resource;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
        }
        else {
            ((CopyDefaultModel)o).writeJson(this.gson, jsonWriter, this.resource);
        }
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // peek looks at the token without consuming it; skipValue then consumes the null so the
        // reader is positioned at the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh model is created for every non-null value and filled in place by readJson.
        final CopyDefaultModel copyDefaultModel = new CopyDefaultModel();
        copyDefaultModel.readJson(this.gson, jsonReader, this.nameSelector);
        return copyDefaultModel;
    }
}
