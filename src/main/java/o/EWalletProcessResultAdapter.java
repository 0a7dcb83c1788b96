/*
 * Gson TypeAdapter for EWalletProcessResult that handles JSON null itself. It delegates the field
 * work to the result's own read and write methods, passing them the Gson instance and the name
 * reader or writer it was built with.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.EWalletProcessResult;

import java.io.IOException;

public final class EWalletProcessResultAdapter
extends com.google.gson.TypeAdapter<EWalletProcessResult>
implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;
    private NameReader nameMapper;

    public EWalletProcessResultAdapter(com.google.gson.Gson gson, NameReader nameMapper, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameMapper = nameMapper;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, EWalletProcessResult eWalletProcessResult) throws IOException {
        // A null object becomes a JSON null literal.
        if (eWalletProcessResult == null) {
            jsonWriter.nullValue();
            return;
        }
        eWalletProcessResult.write(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final EWalletProcessResult read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed so the reader advances past it, and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each read builds a fresh instance before filling it.
        EWalletProcessResult eWalletProcessResult = new EWalletProcessResult();
        eWalletProcessResult.read(this.gson, jsonReader, this.nameMapper);
        return eWalletProcessResult;
    }
}
