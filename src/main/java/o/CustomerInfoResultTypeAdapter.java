/*
 * Gson type adapter that turns CustomerInfoResult objects into JSON and back by passing the shared
 * Gson instance and the key writer or key reader to the result's own write and read methods. A
 * JSON null and a null object map onto each other; otherwise the adapter just creates the empty
 * instance on read and leaves all field handling to the result class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CustomerInfoResult;

import java.io.IOException;

public final class CustomerInfoResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;

    private NameWriter keyWriter;

    private NameReader keyReader;

    public CustomerInfoResultTypeAdapter(Gson gson, NameReader keyReader, NameWriter keyWriter) {
        this.gson = gson;
        this.keyWriter = keyWriter;
        this.keyReader = keyReader;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        CustomerInfoResult result = (CustomerInfoResult) obj;
        if (result == null) {
            jsonWriter.nullValue();
        } else {
            result.write(this.gson, jsonWriter, this.keyWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the stream stays positioned after it for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CustomerInfoResult result = new CustomerInfoResult();
        result.read(this.gson, jsonReader, this.keyReader);
        return result;
    }
}
