/*
 * Gson adapter that writes a Payload as a JSON object and reads it back, with field names passed
 * through NameWriter and NameReader as integer codes. The item field is handled here through a
 * PayloadItem adapter; every other field goes to Payload.writeFields or Payload.readField. A null
 * object writes a JSON null, and a JSON null reads as null.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class PayloadTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public PayloadTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameDecoder, NameWriter fieldNameEncoder) {
        this.gson = gson;
        this.fieldReader = fieldNameDecoder;
        this.fieldWriter = fieldNameEncoder;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Payload payload = (Payload) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldNameEncoder = this.fieldWriter;
        jsonWriter.beginObject();
        // The item name and value are written only when item is a different object from the
        // payload itself.
        if (payload != payload.item) {
            // 15 is the encoded name of the item field
            fieldNameEncoder.writeName(jsonWriter, 15);
            com.google.gson.Gson adapterGson = gson;
            Class<PayloadItem> cls = PayloadItem.class;
            PayloadItem item = payload.item;
            AdapterResolver.resolve(adapterGson, cls, item).write(jsonWriter, item);
        }
        payload.writeFields(gson, jsonWriter, (dzo) fieldNameEncoder);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader moves past this value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Payload payload = new Payload();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldNameDecoder = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = fieldNameDecoder.readName(reader);
            // The null check comes before dispatch because the item branch must consume a JSON
            // null itself with nextNull; other indexes leave null handling to readField.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // 193 is the decoded index of the item field
            if (index != 193) {
                payload.readField(gson, reader, index);
            } else if (notNull) {
                payload.item = (PayloadItem) gson.getAdapter(PayloadItem.class).read(reader);
            } else {
                payload.item = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return payload;
    }
}
