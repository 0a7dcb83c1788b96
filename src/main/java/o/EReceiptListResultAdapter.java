/*
 * Gson adapter for EReceiptListResult that hands all field work to the result object itself,
 * passing along the shared Gson plus the name writer when writing or the field indexer when
 * reading. A JSON null becomes a Java null and a null value is written as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptListResult;

import java.io.IOException;

public final class EReceiptListResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;

    private NameReader fieldIndexer;

    private NameWriter nameWriter;

    public EReceiptListResultAdapter(Gson gson, NameReader fieldIndexer,
            NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value)
            throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((EReceiptListResult) value).writeTo(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue before returning, so the reader is left past it
        // for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EReceiptListResult result = new EReceiptListResult();
        result.readFrom(this.gson, jsonReader, this.fieldIndexer);
        return result;
    }
}
