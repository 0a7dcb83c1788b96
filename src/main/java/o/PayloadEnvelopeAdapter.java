/*
 * Gson TypeAdapter for PayloadEnvelope that handles the nested payload field itself and passes
 * every other field to the envelope. Field names are written and read as integer indices through
 * NameWriter and NameReader rather than as strings. write emits one object holding the payload
 * under index 507 and then the envelope's own body. read builds a fresh envelope, sends index 548
 * to the payload and every other index to fromJsonField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class PayloadEnvelopeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private NameReader nameResolver;
    private NameWriter nameWriter;

    public PayloadEnvelopeAdapter(Gson gson, NameReader nameResolver, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        PayloadEnvelope envelope = (PayloadEnvelope) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The nested payload is written here; the remaining fields are written by the envelope itself.
        if (envelope != envelope.payload) {
            nameWriter.writeName(jsonWriter, 507);
            AdapterResolver.resolve(gson, NestedPayload.class, envelope.payload).write(jsonWriter, envelope.payload);
        }
        // The cast requires the supplied NameWriter to also be a dzo; any other writer fails with
        // ClassCastException.
        envelope.toJsonBody(gson, jsonWriter, (dzo) nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null envelope, and skipping the token leaves the reader on the next
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayloadEnvelope envelope = new PayloadEnvelope();
        final Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (true) {
            final boolean hasNext = jsonReader.hasNext();
            if (!hasNext) {
                break;
            }
            final int fieldIndex = nameResolver.readName(jsonReader);
            // Nullness is peeked before dispatch because the payload branch must consume an
            // explicit null itself with nextNull.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Every index except 548 goes to fromJsonField, which has to consume that field's
            // value, or the next readName would land on a value instead of a name.
            if (fieldIndex != 548) {
                envelope.fromJsonField(gson, jsonReader, fieldIndex);
            }
            else if (notNull) {
                envelope.payload = (NestedPayload)gson.getAdapter(NestedPayload.class).read(jsonReader);
            }
            else {
                envelope.payload = null;
                jsonReader.nextNull();
            }
        }
        // Closes the object only after hasNext reports no more names, so the reader ends just past
        // this envelope.
        jsonReader.endObject();
        return envelope;
    }
}
