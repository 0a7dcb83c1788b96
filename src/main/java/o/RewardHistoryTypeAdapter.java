/*
 * Gson TypeAdapter for RewardHistoryResult that handles JSON null itself and leaves all property
 * work to the result's own toJson and fromJson. It passes the Gson instance along with the
 * NameWriter or NameReader. Reading builds a fresh RewardHistoryResult for each non-null value and
 * lets fromJson fill it.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardHistoryResult;

import java.io.IOException;

public final class RewardHistoryTypeAdapter extends TypeAdapter<RewardHistoryResult> implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RewardHistoryTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, RewardHistoryResult result) throws IOException {
        if (result == null) {
            writer.nullValue();
        } else {
            // A non-null result serializes itself; this adapter adds nothing around that call.
            result.toJson(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final RewardHistoryResult read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null, so fromJson is reached only for non-null
        // values.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            RewardHistoryResult result = new RewardHistoryResult();
            result.fromJson(this.gson, reader, this.nameReader);
            return result;
        }
    }
}
