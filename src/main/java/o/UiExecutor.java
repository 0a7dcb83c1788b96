/*
 * Gson TypeAdapter for WrapperModel. It handles the nested NestedModel field itself and passes all
 * other fields to the model's generated per-field code. Field names are exchanged as integer
 * indexes through the NameReader and NameWriter given at construction.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class UiExecutor extends com.google.gson.TypeAdapter<Object> implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public UiExecutor(com.google.gson.Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            WrapperModel model = (WrapperModel) obj;
            com.google.gson.Gson gson = this.gson;
            NameWriter fieldWriter = this.fieldWriter;
            // The begin/endObject pair wraps both the nested field and the generated body, so the
            // model's body writer must write only name/value pairs, not its own object brackets.
            jsonWriter.beginObject();
            if (model != model.nested) {
                // 75 is the name index of the nested field
                fieldWriter.writeName(jsonWriter, 75);
                NestedModel nested = model.nested;
                AdapterResolver.resolve(gson, NestedModel.class, nested).write(jsonWriter, nested);
            }
            // The cast requires the stored writer to be a dzo instance, or ClassCastException is
            // thrown.
            model.toJsonBody$null(gson, jsonWriter, (dzo) fieldWriter);
            jsonWriter.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WrapperModel model = new WrapperModel();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each loop step handles one name/value pair, and the index chooses the branch below.
            int fieldIndex = fieldReader.readName(jsonReader);
            // Peeked after the name and before the value is read, so it describes the value of
            // this field.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // 165 is the index of the nested field; all others go to the generated reader
            if (fieldIndex != 165) {
                model.fromJsonField$null(gson, jsonReader, fieldIndex);
            } else if (z) {
                model.nested = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
            } else {
                model.nested = null;
                // A null value must still be consumed, otherwise the next hasNext and readName
                // calls would start at the wrong token.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
