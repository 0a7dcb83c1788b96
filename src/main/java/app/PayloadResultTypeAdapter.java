/*
 * Gson adapter for PayloadResult that handles the payload member itself and hands every other
 * member to the PayloadResult object. write emits payload through an adapter from AdapterResolver,
 * then lets toJsonBody write the remaining members into the same open object. read routes key 312
 * to payload and passes every other key to fromJsonField.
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

public final class PayloadResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;
    private NameReader nameResolver;

    public PayloadResultTypeAdapter(com.google.gson.Gson gson, NameReader nameResolver, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        PayloadResult payloadResult = (PayloadResult) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Always true: the field is written even when null.
        if ((Object) payloadResult != payloadResult.payload) {
            fieldWriter.writeName(writer, 288);
            AdapterResolver.resolve(gson, Payload.class, payloadResult.payload).write(writer, payloadResult.payload);
        }
        // toJsonBody runs between beginObject and endObject, so whatever it writes lands inside
        // this object. fieldWriter must actually be a dzo here, or the cast throws
        // ClassCastException.
        payloadResult.toJsonBody(gson, writer, (dzo) fieldWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PayloadResult payloadResult = new PayloadResult();
        com.google.gson.Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameResolver.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Every key except 312 goes to fromJsonField with the reader at that member's value,
            // null included, so hasValue is only consulted for payload.
            if (fieldIndex != 312) {
                payloadResult.fromJsonField(gson, reader, fieldIndex);
            } else if (hasValue) {
                payloadResult.payload = (Payload) gson.getAdapter(Payload.class).read(reader);
            } else {
                payloadResult.payload = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return payloadResult;
    }
}
