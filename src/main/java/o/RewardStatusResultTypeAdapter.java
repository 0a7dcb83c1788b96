/*
 * Gson adapter for RewardStatusResult that leaves field-level work to the result class. write
 * turns a null value into JSON null and otherwise calls toJson with the Gson instance, the writer
 * and the NameWriter. read returns null for a JSON null; otherwise it creates an empty
 * RewardStatusResult and fills it through fromJson with the NameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardStatusResult;

import java.io.IOException;

public final class RewardStatusResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RewardStatusResultTypeAdapter(final Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RewardStatusResult)o).toJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null token has to be consumed with skipValue; otherwise the reader would still be
        // positioned on it for the caller's next read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RewardStatusResult rewardStatusResult = new RewardStatusResult();
        rewardStatusResult.fromJson(this.gson, jsonReader, this.nameReader);
        return rewardStatusResult;
    }
}
