/*
 * Gson TypeAdapter for EReceiptDetailResult: a null value becomes a JSON null and a JSON null
 * becomes null, while any other value is written by the result's writeJson with the shared Gson
 * and NameWriter, and read by a new result's readJson with the NameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import java.io.IOException;

public final class EReceiptDetailResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameWriter nameWriter;
    private NameReader namer;

    public EReceiptDetailResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.namer = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }

        ((EReceiptDetailResult) value).writeJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token here matters because the caller expects the reader past
            // this value once read returns.
            reader.skipValue();
            return null;
        }

        // Each read fills its own new instance, so no state is shared between parsed values.
        EReceiptDetailResult result = new EReceiptDetailResult();
        result.readJson(this.gson, reader, this.namer);

        return result;
    }

}
