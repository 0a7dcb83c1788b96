/*
 * Gson type adapter that leaves DeprecatedMessage serialization to the message itself, passing
 * along the Gson instance and the name reader or writer given at construction. Nulls are handled
 * here: write emits a JSON null, and read consumes one and returns null. Otherwise write calls
 * writeJson, and read fills a new instance through readJson.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeferredNameAdapter extends com.google.gson.TypeAdapter<DeprecatedMessage> implements GeneratedTypeAdapter {
    private NameReader fieldNames;
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;

    public DeferredNameAdapter(com.google.gson.Gson gson,
                               NameReader extendedFieldNaming,
                               NameWriter extendedFieldWriter)
    {
        this.gson = gson;
        this.fieldNames = extendedFieldNaming;
        this.fieldWriter = extendedFieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, DeprecatedMessage message) throws IOException {
        if (message == null) {
            writer.nullValue();
            return;
        }
        message.writeJson(this.gson, writer, this.fieldWriter);
    }

    @Override
    public final DeprecatedMessage read(JsonReader reader) throws IOException {
        // Skipping the null token consumes it, so the reader stays positioned correctly for the
        // next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        DeprecatedMessage message = new DeprecatedMessage();
        message.readJson(this.gson, reader, this.fieldNames);
        return message;
    }
}
