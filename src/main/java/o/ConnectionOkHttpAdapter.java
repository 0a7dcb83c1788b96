/*
 * Gson TypeAdapter for ConnectionOkHttpResult that deals with JSON null itself and hands object
 * bodies to the result's writeJson and readJson, passing the shared Gson plus the NameWriter for
 * output or the NameReader for input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConnectionOkHttpAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter resource;
    private NameReader namer;

    public ConnectionOkHttpAdapter(Gson gson, NameReader namer, NameWriter resource) {
        this.gson = gson;
        this.namer = namer;
        this.resource = resource;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        ((ConnectionOkHttpResult) value).writeJson(this.gson, writer, this.resource);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the enclosing reader stays aligned while the
            // value reads as null.
            reader.skipValue();
            return null;
        }

        // A new instance per read keeps parsed state separate between values.
        ConnectionOkHttpResult result = new ConnectionOkHttpResult();
        result.readJson(this.gson, reader, this.namer);

        return result;
    }

}
