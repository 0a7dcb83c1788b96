/*
 * Gson TypeAdapter that turns requestHeadersStart into JSON and back through integer field ids
 * from nameReader and nameWriter. Its only own field is ArrayList, a nested setFizzio, written
 * under id 321 and read from id 89. All other fields go through the model's toJsonBody$null and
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

public final class supportsPredictiveItemAnimations extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public supportsPredictiveItemAnimations(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        requestHeadersStart model = (requestHeadersStart) obj;
        // A null model is written as a JSON null without opening an object.
        if (model == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (model != model.ArrayList) {
            nameWriter.writeName(jsonWriter, 321);
            AdapterResolver.resolve(gson, setFizzio.class, model.ArrayList).write(jsonWriter, model.ArrayList);
        }
        model.toJsonBody$null(gson, jsonWriter, (dzo) nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The model is filled field by field; ids the switch does not know go to
        // fromJsonField$null instead of being skipped here.
        requestHeadersStart model = new requestHeadersStart();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readName(jsonReader);
            // Computed before the switch; for id 89 a JSON null sets ArrayList to null and
            // consumes the token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 89:
                    if (z) {
                        model.ArrayList = (setFizzio) gson.getAdapter(setFizzio.class).read(jsonReader);
                        break;
                    }
                    model.ArrayList = null;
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
