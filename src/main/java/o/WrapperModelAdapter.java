/*
 * Gson type adapter for WrapperModel that handles the nested NestedModel field itself and
 * delegates every other field to the model. Writing opens an object, emits the nested field under
 * name id 495 through an adapter resolved for its runtime value, then appends the model's own
 * body. Reading dispatches on integer field ids from the name reader and decodes id 379 as a
 * NestedModel.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class WrapperModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNamer;
    private NameWriter dzoContext;

    public WrapperModelAdapter(Gson gson, NameReader fieldNamer, NameWriter dzoContext) {
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.dzoContext = dzoContext;
    }

    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            WrapperModel model = (WrapperModel) value;
            Gson gson = this.gson;
            NameWriter context = this.dzoContext;
            writer.beginObject();
            // The nested field is skipped when it refers back to the model itself
            if (model != model.nested) {
                context.writeName(writer, 495);
                Class<NestedModel> nestedClass = NestedModel.class;
                NestedModel nested = model.nested;
                AdapterResolver.resolve(gson, nestedClass, nested).write(writer, nested);
            }

            model.toJsonBody$null(gson, writer, (dzo) context);
            writer.endObject();
        }
    }

    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            WrapperModel model = new WrapperModel();
            Gson gson = this.gson;
            NameReader fieldNamer = this.fieldNamer;
            reader.beginObject();

            while (reader.hasNext()) {
                int fieldId = fieldNamer.readName(reader);
                // This is peeked before dispatch, so for id 379 a JSON null is consumed with
                // nextNull and stored as null rather than being passed to the NestedModel adapter.
                boolean notNull = reader.peek() != JsonToken.NULL;
                if (fieldId != 379) {
                    // Every id other than 379 goes to the model, which must consume that field's
                    // value before the next name is read.
                    model.fromJsonField$null(gson, reader, fieldId);
                } else if (notNull) {
                    model.nested = (NestedModel) gson.getAdapter(NestedModel.class).read(reader);
                } else {
                    model.nested = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return model;
        }
    }
}
