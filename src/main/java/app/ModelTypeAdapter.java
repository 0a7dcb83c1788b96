/*
 * Gson type adapter that turns ModelObject instances to and from JSON objects whose keys are
 * numeric field ids, encoded by a NameWriter and decoded by a NameReader. Writing emits the nested
 * child through the adapter Gson resolves for it, then lets the model write its remaining fields
 * into the same open object. Reading walks each key, handles the child id here and passes every
 * other id back to the model.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class ModelTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNameWriter;

    public ModelTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ModelObject model = (ModelObject) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // The child entry is skipped only when the child field refers to the model itself.
        if (model != model.child) {
            // field names are written and read as generated numeric ids
            nameWriter.writeName(jsonWriter, 243);
            NestedObject child = model.child;
            AdapterResolver.resolve(gson, NestedObject.class, child).write(jsonWriter, child);
        }
        // The model writes its other fields between beginObject and endObject, so this call must
        // stay before endObject.
        model.toJsonBody$null(gson, jsonWriter, (dzo) nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader stays positioned after this value.
            jsonReader.skipValue();
            return null;
        }
        ModelObject model = new ModelObject();
        com.google.gson.Gson gson = this.gson;
        NameReader nameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readName(jsonReader);
            // The token is checked before dispatch because a null child must be consumed with
            // nextNull rather than read through the nested adapter.
            boolean notNull = true;
            if (jsonReader.peek() == JsonToken.NULL) {
                notNull = false;
            }
            if (fieldId != 226) {
                // The model must consume the value for every id it receives, or the next readName
                // is out of step.
                model.fromJsonField$null(gson, jsonReader, fieldId);
            } else if (notNull) {
                model.child = (NestedObject) gson.getAdapter(NestedObject.class).read(jsonReader);
            } else {
                model.child = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
