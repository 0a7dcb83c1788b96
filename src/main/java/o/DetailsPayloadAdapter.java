/*
 * Gson adapter that turns a Payload into a JSON object and back, naming fields by numeric ids
 * through NameWriter and NameReader. The details field is handled here, and every other field is
 * passed to Payload's own body methods inside the same object. A null Payload maps to JSON null in
 * both directions, and read always builds a fresh Payload.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class DetailsPayloadAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIdReader;
    private NameWriter nameWriter;

    public DetailsPayloadAdapter(Gson gson, NameReader fieldIdReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }

        Payload value = (Payload) object;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Details are skipped only when they are the same object as value; anything else, null
        // included, goes through the adapter AdapterResolver picks for it.
        if (value != value.details) {
            nameWriter.writeName(writer, 81);
            AdapterResolver.resolve(gson, PayloadDetails.class, value.details).write(writer, value.details);
        }

        // Must run before endObject so the remaining fields land inside the same JSON object.
        value.toJsonBody$null(gson, writer, (dzo) nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        Payload result = new Payload();
        Gson gson = this.gson;
        NameReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIdReader.readName(reader);
            // False when the next value is JSON null; nextNull then consumes that token and
            // details becomes null.
            boolean matched = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 457:
                    if (matched) {
                        result.details = gson.getAdapter(PayloadDetails.class).read(reader);
                    } else {
                        result.details = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown ids go to Payload, which has to consume the value itself or the next
                    // readName would land on a value instead of a name.
                    result.fromJsonField$null(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
        return result;
    }
}
