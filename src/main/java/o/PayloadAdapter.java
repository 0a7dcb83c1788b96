/*
 * Reads and writes Payload objects as JSON objects, handling the message field itself and
 * delegating every other field to Payload's writeBody and readField. Field names pass through the
 * shared NameWriter and NameReader as numeric ids, and the nested Message uses a Gson adapter.
 * Null payloads map to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class PayloadAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public PayloadAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Payload payload = (Payload) obj;
        Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) payload != payload.message) {
            fieldWriter.writeName(jsonWriter, 444);
            // The adapter is chosen from the runtime value, so a Message subtype can be written
            // with its own adapter.
            AdapterResolver.resolve(gson, Message.class, payload.message).write(jsonWriter, payload.message);
        }
        // The remaining fields are written into the same object after message. The cast requires
        // the configured NameWriter to be of that type.
        payload.writeBody(gson, jsonWriter, (dzo) fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and gives null rather than an empty Payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Payload payload = new Payload();
        Gson gson = this.gson;
        NameReader fieldReader = this.fieldReader;
        // Entries may arrive in any order; the loop runs until the object's closing brace.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldId = fieldReader.readName(jsonReader);
            // Null is noted before dispatch so the message branch can consume it with nextNull;
            // other ids pass the reader to readField, which has to consume the value or the next
            // readName would land on it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 167) {
                payload.readField(gson, jsonReader, readFieldId);
            } else if (!hasValue) {
                // An explicit null overwrites any message read earlier; if the id repeats, the
                // last value wins.
                payload.message = null;
                jsonReader.nextNull();
            } else {
                // Reading uses Gson's adapter for the declared Message type. Writing picks one
                // through AdapterResolver.resolve with the actual value.
                payload.message = (Message) gson.getAdapter(Message.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return payload;
    }
}
