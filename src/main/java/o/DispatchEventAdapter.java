/*
 * Gson type adapter that turns DispatchEvent objects into JSON objects and back, with field names
 * passed to the injected NameWriter and NameReader as integer indices. The body field is handled
 * here: on write it goes through the adapter resolved for its value, and on read it uses Gson's
 * EventBody adapter. All other fields are delegated to the event's own writeBody and readField
 * methods.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class DispatchEventAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter nameWriter;

    public DispatchEventAdapter(com.google.gson.Gson paramGson, NameReader paramFieldIndexReader,
            NameWriter paramJsonNameWriter) {
        gson = paramGson;
        fieldReader = paramFieldIndexReader;
        nameWriter = paramJsonNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter paramJsonWriter, Object paramObject)
            throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        DispatchEvent dispatchEvent = (DispatchEvent) paramObject;

        com.google.gson.Gson gson = this.gson;
        NameWriter jsonNameWriter = this.nameWriter;
        paramJsonWriter.beginObject();
        // The field is written unless it is the object itself, which never holds
        if ((Object) dispatchEvent != dispatchEvent.body) {
            // Name index 553 precedes the body, whose adapter AdapterResolver chooses from the
            // declared class and the value itself.
            jsonNameWriter.writeName(paramJsonWriter, 553);
            Class<EventBody> c = EventBody.class;
            EventBody eventBody = dispatchEvent.body;
            AdapterResolver.resolve(gson, c, eventBody).write(paramJsonWriter, eventBody);
        }
        // The event writes its remaining fields into the same object, so this call must stay
        // between beginObject and endObject.
        dispatchEvent.writeBody(gson, paramJsonWriter, (dzo) jsonNameWriter);
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader) throws IOException {
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }

        DispatchEvent dispatchEvent = new DispatchEvent();
        com.google.gson.Gson gson = this.gson;
        NameReader jsonFieldNames = this.fieldReader;
        paramJsonReader.beginObject();

        while (paramJsonReader.hasNext()) {
            // readName consumes the property name and returns its index. Index 369 is the body,
            // and any other index is left to readField, which must consume that property's value.
            int readIndex = jsonFieldNames.readName(paramJsonReader);
            boolean isPresent = paramJsonReader.peek() != JsonToken.NULL;
            if (readIndex != 369) {
                dispatchEvent.readField(gson, paramJsonReader, readIndex);
                continue;
            } else if (!isPresent) {
                dispatchEvent.body = null;
                // The null token still has to be consumed, or the next readName would land on a
                // value instead of a name.
                paramJsonReader.nextNull();
                continue;
            }

            EventBody eventBody = (EventBody) gson.getAdapter(EventBody.class).read(paramJsonReader);
            dispatchEvent.body = eventBody;
        }
        paramJsonReader.endObject();
        return dispatchEvent;
    }
}
