/*
 * Reads and writes JsonModel objects with Gson. The child field is handled here, and the model's
 * own body and field methods handle the rest. A JSON null reads as a null model, and a null model
 * writes as JSON null.
 */
package app;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

/**
 * Gson adapter for JsonModel. Field names pass through NameWriter and NameReader as
 * numeric ids, not strings.
 */
public final class SetupDialogAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldIdReader;
    private NameWriter options;

    public SetupDialogAdapter(com.google.gson.Gson gson, NameReader fieldIdReader, NameWriter options) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.options = options;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        JsonModel dialog = (JsonModel) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter options = this.options;
        jsonWriter.beginObject();
        // When this check passes, the child is written under field id 420 using the adapter that
        // AdapterResolver picks for ChildModel and the child value.
        if (dialog != dialog.child) {
            options.writeName(jsonWriter, 420);
            Class childClass = ChildModel.class;
            ChildModel child = dialog.child;

            AdapterResolver.resolve(gson, childClass, child).write(jsonWriter, child);
        }
        // The remaining fields are written by the model itself, inside the same object.
        dialog.toJsonBody$null(gson, jsonWriter, (dzo) options);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Reading starts from a default JsonModel, so fields missing from the input keep their
        // default values.
        JsonModel model = new JsonModel();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only id 482 is handled here; every other id is passed to fromJsonField$null, which
            // must consume that field's value so the loop stays on a name.
            int sKeyAuthResponse = fieldIdReader.readName(jsonReader);
            // True when the next value is not JSON null; a null child is consumed with nextNull so
            // that the reader moves past it.
            boolean isJsonNull = jsonReader.peek() != JsonToken.NULL;
            if (sKeyAuthResponse != 482) {
                model.fromJsonField$null(gson, jsonReader, sKeyAuthResponse);
            } else if (isJsonNull) {
                model.child = (ChildModel) gson.getAdapter(ChildModel.class).read(jsonReader);
            } else {
                model.child = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }

}
