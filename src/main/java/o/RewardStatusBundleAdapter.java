/*
 * Gson TypeAdapter around RewardStatusBundle's own write and read methods. It adds the JSON null
 * handling they don't have and supplies the Gson instance, name writer and name reader it was
 * built with.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RewardStatusBundleAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public RewardStatusBundleAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        RewardStatusBundle rewardStatusBundle = (RewardStatusBundle) obj;
        if (rewardStatusBundle == null) {
            jsonWriter.nullValue();
            return;
        }
        rewardStatusBundle.write(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null so the reader stays on the next token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a new bundle and lets it fill its own fields, so properties missing from the
        // JSON keep their constructed values.
        RewardStatusBundle instance = new RewardStatusBundle();
        instance.read(this.gson, jsonReader, this.fieldNames);
        return instance;
    }
}
