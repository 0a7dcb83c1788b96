/*
 * Gson TypeAdapter for SetDefaultCardResult that hands field handling to the result's own toJson
 * and fromJson. It passes along the Gson and the NameWriter or NameReader given at construction. A
 * Java null is written as JSON null, and a JSON null is read back as null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.SetDefaultCardResult;

import java.io.IOException;

public final class SetDefaultCardResultAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public SetDefaultCardResultAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((SetDefaultCardResult) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is left past it and the enclosing parse
        // can go on.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // An empty instance is created first, and fromJson then fills it from the reader.
        SetDefaultCardResult setDefaultCardResult = new SetDefaultCardResult();
        setDefaultCardResult.fromJson(this.gson, jsonReader, this.nameReader);
        return setDefaultCardResult;
    }
}
