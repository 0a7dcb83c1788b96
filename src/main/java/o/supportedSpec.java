/*
 * Gson TypeAdapter that turns getImportantForAutofill objects into JSON and back, with nameReader
 * and nameWriter mapping between field names and integer ids. It handles the cancel field, a
 * nested getRawType, itself and leaves every other field to the model's toJsonBody$null and
 * fromJsonField$null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class supportedSpec extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public supportedSpec(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        getImportantForAutofill model = (getImportantForAutofill) obj;
        // A null model is written as a JSON null, which the null branch in read turns back into
        // null.
        if (model == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (model != model.cancel) {
            nameWriter.writeName(jsonWriter, 154);
            AdapterResolver.resolve(gson, getRawType.class, model.cancel).write(jsonWriter, model.cancel);
        }
        // Called after cancel and before endObject, so the model's other fields go into the same
        // JSON object.
        model.toJsonBody$null(gson, jsonWriter, (dzo) nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getImportantForAutofill model = new getImportantForAutofill();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readName(jsonReader);
            // For id 16 a JSON null is consumed with nextNull and stored as null rather than
            // passed to the getRawType adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 16:
                    if (z) {
                        model.cancel = (getRawType) gson.getAdapter(getRawType.class).read(jsonReader);
                        break;
                    }
                    model.cancel = null;
                    jsonReader.nextNull();
                    break;
                default:
                    model.fromJsonField$null(gson, jsonReader, fieldId);
                    break;
            }
        }
        jsonReader.endObject();
        return model;
    }
}
