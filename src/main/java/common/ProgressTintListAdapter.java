/*
 * Gson TypeAdapter for BindingModel that defers to the model's own toJson and fromJson, handing
 * over the Gson instance and the name writer or reader given at construction. A JSON null maps to
 * a Java null in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class ProgressTintListAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public ProgressTintListAdapter(final Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((BindingModel)o).toJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null token is consumed before null is returned, leaving the reader positioned after
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new model is created for each read and filled in place from the current JSON object.
        final BindingModel bindingModel = new BindingModel();
        bindingModel.fromJson(this.gson, jsonReader, this.nameReader);
        return bindingModel;
    }
}
