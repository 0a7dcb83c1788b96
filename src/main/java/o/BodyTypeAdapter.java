/*
 * Serializes a BodyModel to and from JSON with Gson, writing and reading field names as integer
 * codes through NameWriter and NameReader. write emits the metadata field first, then hands the
 * remaining fields to BodyModel.writeBody inside the same JSON object. read fills a fresh
 * BodyModel by sending each name code either to the metadata branch or to BodyModel.readField. A
 * null value maps to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class BodyTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public BodyTypeAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            BodyModel body = (BodyModel) value;
            Gson gson = this.gson;
            NameWriter fieldWriter = this.fieldWriter;
            writer.beginObject();
            TypeAdapter adapter;
            // Metadata is written only when the field does not refer to the body object itself.
            if (body != body.metadata) {
                fieldWriter.writeName(writer, 235);
                Metadata metadata = body.metadata;
                adapter = AdapterResolver.resolve(gson, Metadata.class, metadata);
                adapter.write(writer, metadata);
            }

            // writeBody writes into the object opened above, so it has to run before endObject
            // closes it.
            body.writeBody(gson, writer, (dzo) fieldWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            BodyModel body = new BodyModel();
            Gson gson = this.gson;
            NameReader fieldReader = this.fieldReader;
            reader.beginObject();

            while (reader.hasNext()) {
                int fieldIndex = fieldReader.readName(reader);
                // The peek happens before dispatch so that the metadata branch can tell an
                // explicit JSON null from a real value.
                boolean notNull = reader.peek() != JsonToken.NULL;
                if (fieldIndex != 324) {
                    // Every name code other than 324 goes to readField, which has to consume that
                    // field's value so the loop stays aligned with the reader.
                    body.readField(gson, reader, fieldIndex);
                } else if (notNull) {
                    body.metadata = gson.getAdapter(Metadata.class)
                                        .read(reader);
                } else {
                    body.metadata = null;
                    // nextNull consumes the null token; without it the next readName would see the
                    // null instead of a name.
                    reader.nextNull();
                }
            }

            reader.endObject();
            return body;
        }
    }
}
