/*
 * Gson TypeAdapter for ErrorResponse in which the response object reads and writes its own fields,
 * receiving the shared Gson together with the name reader when reading or the name writer when
 * writing. A JSON null becomes a Java null, and a Java null is written as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StreamsAppendableWriterCurrentWrite
extends TypeAdapter
implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldAdapter;
    private NameWriter factory;

    public StreamsAppendableWriterCurrentWrite(Gson gson, NameReader fieldAdapter, NameWriter factory) {
        this.gson = gson;
        this.fieldAdapter = fieldAdapter;
        this.factory = factory;
    }

    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Non-null input must be an ErrorResponse, otherwise the cast throws ClassCastException.
        ErrorResponse response = (ErrorResponse)object;
        response.writeJson(this.gson, jsonWriter, this.factory);
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Skipping the null token keeps the reader aligned for whatever value follows.
            jsonReader.skipValue();
            return null;
        }
        ErrorResponse response = new ErrorResponse();
        response.readJson(this.gson, jsonReader, this.fieldAdapter);
        return response;
    }
}
