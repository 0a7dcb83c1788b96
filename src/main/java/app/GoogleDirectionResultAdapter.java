/*
 * Gson TypeAdapter for GoogleDirectionResult that handles its one field, duration, by delegating
 * to the adapter Gson provides for GoogleDirectionResult.Duration. write emits an object holding
 * that field under the name the NameWriter gives for its integer id. read walks the object's
 * properties and turns each name into an id through the NameReader. Any property other than
 * duration is skipped.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GoogleDirectionResult;
import com.jaldara.revamp.net.result.GoogleDirectionResult.Duration;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class GoogleDirectionResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public GoogleDirectionResultAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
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
        GoogleDirectionResult value = (GoogleDirectionResult) object;
        Gson gson = this.gson;
        NameWriter context = this.nameWriter;
        writer.beginObject();
        if ((Object) value != value.duration) {
            context.writeName(writer, 67);
            // AdapterResolver.resolve gets the Gson instance, the declared Duration type and the
            // value, and returns the adapter whose write serializes the nested object.
            AdapterResolver.resolve(gson, Duration.class, value.duration).write(writer, value.duration);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null yields null instead of an empty result object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        GoogleDirectionResult instance = new GoogleDirectionResult();
        Gson gson = this.gson;
        NameReader fields = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fields.readName(reader);
            // This check decides between decoding a nested object and consuming an explicit null.
            boolean peeked = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 127:
                    if (peeked) {
                        // A non-null duration is parsed by Gson's adapter for Duration, which
                        // consumes the whole nested object.
                        instance.duration = gson.getAdapter(Duration.class).read(reader);
                        break;
                    }
                    // An explicit JSON null clears the field, and nextNull consumes the token so
                    // the loop can move on.
                    instance.duration = null;
                    reader.nextNull();
                    break;
                default:
                    // Any other property, including nested structures, is skipped whole to keep
                    // the reader aligned.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return instance;
    }
}
