/*
 * Gson type adapter that turns StoreInfoResult objects into JSON and back by passing the shared
 * Gson instance and the key writer or key reader to the result's own writeJson and readJson
 * methods. A JSON null and a null object map onto each other; otherwise the adapter just creates
 * the empty instance on read and leaves all field handling to the result class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.io.IOException;

public final class StoreInfoResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private NameWriter keyWriter;

    private Gson gson;

    private NameReader keyReader;

    public StoreInfoResultTypeAdapter(Gson gson, NameReader keyReader, NameWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StoreInfoResult result = (StoreInfoResult) obj;
        if (result == null) {
            jsonWriter.nullValue();
        } else {
            result.writeJson(this.gson, jsonWriter, this.keyWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the stream stays positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        StoreInfoResult result = new StoreInfoResult();
        result.readJson(this.gson, jsonReader, this.keyReader);
        return result;
    }
}
