/*
 * Gson TypeAdapter for PayloadModel that writes and reads its payload field here and leaves every
 * other field to methods on PayloadModel itself. write emits payload, then calls toJsonBody$null
 * to add the remaining properties inside the same object. read handles the payload id itself and
 * passes every other id to fromJsonField$null. Top-level nulls are handled before any model is
 * touched.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class PayloadModelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public PayloadModelAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        PayloadModel value = (PayloadModel) object;
        Gson gson = this.gson;
        NameWriter context = this.nameWriter;
        writer.beginObject();
        if ((Object) value != value.payload) {
            context.writeName(writer, 88);
            // The payload is serialized by the adapter that AdapterResolver.resolve returns for
            // the Payload type and this value.
            AdapterResolver.resolve(gson, Payload.class, value.payload).write(writer, value.payload);
        }
        // This call comes after payload but before endObject, so the model's other properties land
        // in the same JSON object. The NameWriter is cast to the parameter type that method takes.
        value.toJsonBody$null(gson, writer, (dzo) context);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PayloadModel instance = new PayloadModel();
        Gson gson = this.gson;
        NameReader fields = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fields.readName(reader);
            // This check decides between decoding a payload and consuming an explicit null.
            boolean peeked = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 336:
                    if (peeked) {
                        instance.payload = (Payload) gson.getAdapter(Payload.class).read(reader);
                        break;
                    }
                    // An explicit null clears payload, and nextNull consumes the token so the loop
                    // can advance.
                    instance.payload = null;
                    reader.nextNull();
                    break;
                default:
                    // Unknown ids go to the model, which must consume the value so the reader
                    // stays aligned with the loop.
                    instance.fromJsonField$null(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
        return instance;
    }
}
