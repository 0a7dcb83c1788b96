/*
 * Gson TypeAdapter for UpdateDataResult that delegates field handling to the result object itself.
 * On write, a null value becomes JSON null; otherwise writeJson receives gson, the writer and
 * nameWriter. On read, a JSON null token is consumed and yields null. Otherwise a new empty
 * UpdateDataResult is filled from the stream by readJson, using gson and nameReader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.UpdateDataResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class UpdateDataResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public UpdateDataResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ((UpdateDataResult) value).writeJson(gson, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader advances past it instead of leaving
            // it for the next read.
            in.skipValue();
            return null;
        }

        UpdateDataResult result = new UpdateDataResult();
        // readJson populates the freshly built object in place from the current position of the
        // reader.
        result.readJson(gson, in, this.nameReader);

        return result;
    }
}
