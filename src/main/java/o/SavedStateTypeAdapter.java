/*
 * Converts SavedStateModel objects to and from JSON with Gson's streaming API. Field names pass
 * through NameWriter and NameReader, which map between JSON names and integer field indices. This
 * adapter handles the child field itself and hands every other field to the model's toJsonBody and
 * fromJsonField. A null model is written as JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class SavedStateTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader namer;
    private NameWriter fieldWriter;

    public SavedStateTypeAdapter(com.google.gson.Gson gson, NameReader namer, NameWriter fieldWriter) {
        this.gson = gson;
        this.namer = namer;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return ;
        }
        SavedStateModel savedState = (SavedStateModel)value;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // A child that refers to the model itself is not written, which keeps a self-reference
        // from recursing without end.
        if (savedState.child != savedState) {
            fieldWriter.writeName(writer, 528);
            AdapterResolver.resolve(gson, ChildModel.class, savedState.child).write(writer, savedState.child);
        }
        // The cast requires the NameWriter given to the constructor to also be a dzo; any other
        // type throws ClassCastException here.
        savedState.toJsonBody(gson, writer, (dzo)fieldWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each read builds a fresh model and fills only the fields present in the JSON.
        SavedStateModel savedState = new SavedStateModel();
        com.google.gson.Gson gson = this.gson;
        NameReader namer = this.namer;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = namer.readName(reader);
            // Peeked before any value is read, so a JSON null for the child can be consumed
            // explicitly below.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 211) {
                // Every index except the child's goes to the model, which must consume the value
                // itself so the reader stays aligned for the next name.
                savedState.fromJsonField(gson, reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                savedState.child = (ChildModel)gson.getAdapter(ChildModel.class).read(reader);
                continue;
            }
            // An explicit JSON null clears the child, and nextNull consumes the null token.
            savedState.child = null;
            reader.nextNull();
        }
        reader.endObject();
        return savedState;
    }
}
