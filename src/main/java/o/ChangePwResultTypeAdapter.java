/*
 * Gson type adapter for ChangePwResult. JSON null maps to and from null, and any other value is
 * handed to the model's own writeJson or readJson along with the Gson instance and the stored name
 * writer or reader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.ChangePwResult;

import java.io.IOException;

public final class ChangePwResultTypeAdapter
extends com.google.gson.TypeAdapter
implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public ChangePwResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
        ChangePwResult changePwResult = (ChangePwResult)object;
        if (changePwResult == null) {
            jsonWriter.nullValue();
            return;
        }
        changePwResult.writeJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChangePwResult changePwResult = new ChangePwResult();
        changePwResult.readJson(this.gson, jsonReader, this.nameReader);
        return changePwResult;
    }
}
