/*
 * Gson type adapter that turns BaseResult objects into JSON and back. The result object does the
 * field-by-field work itself, using the name writer or name reader supplied at construction. A
 * JSON null maps to a null object in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.BaseResult;

import java.io.IOException;

public final class BaseResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter fieldNaming;
    private NameReader nameReader;

    public BaseResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldNaming = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as a JSON null literal and never handed to BaseResult, so the
        // cast below never sees null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((BaseResult) obj).write(jsonWriter, this.fieldNaming);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader moves past it, and null is returned
        // instead of an empty BaseResult.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseResult result = new BaseResult();
        result.readResult(jsonReader, this.nameReader);
        return result;
    }
}
