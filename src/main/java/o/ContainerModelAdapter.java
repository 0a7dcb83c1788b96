/*
 * Converts ContainerModel objects to and from JSON with Gson's streaming API. Field names are
 * mapped to integer indexes: the NameWriter emits the name for an index on write, and the
 * NameReader turns each incoming name into an index on read. This adapter handles the child field
 * through a Gson adapter. All other fields are handled by the model's own toJsonBody$null and
 * fromJsonField$null, which receive the same Gson instance and name helper.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ContainerModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter fieldWriter;

    public ContainerModelAdapter(Gson gson, NameReader fieldNames, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object writee) throws IOException {
        if (writee == null) {
            writer.nullValue();
        } else {
            ContainerModel model = (ContainerModel) writee;
            final Gson gson = this.gson;
            NameWriter fieldWriter = this.fieldWriter;
            writer.beginObject();
            // The child entry is written only when the child reference differs from the model
            // itself.
            if (model != model.child) {
                fieldWriter.writeName(writer, 383);
                Class<ChildModel> childClass = ChildModel.class;
                ChildModel child = model.child;
                // An adapter is looked up from the Gson instance, the declared class and the child
                // value, and writes the child as the value of the name just emitted.
                AdapterResolver.resolve(gson, childClass, child).write(writer, child);
            }

            // The remaining fields go into the same JSON object, because endObject comes only
            // after this call.
            model.toJsonBody$null(gson, writer, (dzo) fieldWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields a null model, and skipValue consumes that token so the reader stays
        // in step.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ContainerModel model = new ContainerModel();
            final Gson gson = this.gson;
            NameReader fieldNames = this.fieldNames;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = fieldNames.readName(reader);
                // Checked before dispatch, because reading the value consumes the token.
                boolean hasValue = reader.peek() != JsonToken.NULL;
                // Index 424 is the child field. Every other index, including ones for unknown
                // names, goes to the model, which has to consume the value itself or the next
                // readName would land on a value instead of a name.
                if (fieldIndex != 424) {
                    model.fromJsonField$null(gson, reader, fieldIndex);
                } else if (hasValue) {
                    model.child = (ChildModel) gson.getAdapter(ChildModel.class).read(reader);
                } else {
                    // An explicit null clears the child, and nextNull consumes the token that was
                    // only peeked.
                    model.child = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return model;
        }
    }
}
