/*
 * Writes and reads the reward holder by hand with Gson's streaming API. Field names are written
 * and read as numeric ids through NameWriter and NameReader. The result field is handled here, and
 * every other field is passed to ApiResult's base writer and reader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardAllResult;

import java.io.IOException;

import o.AdapterResolver;
import o.ApiResult;
import o.NameWriter;
import o.NameReader;

/**
 * Holder that RewardAllCallback hands to its listener: every reward level and its benefits.
 */
public class RewardsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.RewardAllResult result;

    public final void writeTo(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != this.result) {
            nameWriter.writeName(writer, 493);
            // The adapter is resolved from the declared class and the current value, then writes
            // the value under the name id written just before.
            AdapterResolver.resolve(gson, RewardAllResult.class, this.result).write(writer, this.result);
        }
        writeBaseFields(gson, writer, nameWriter);
        writer.endObject();
    }

    public final void readFrom(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // Any id other than 200 goes to the base reader, which must consume that field's value
            // for the loop to advance.
            if (fieldId != 200) {
                readBaseField(gson, reader, fieldId);
            } else if (reader.peek() != JsonToken.NULL) {
                this.result = gson.getAdapter(RewardAllResult.class).read(reader);
            } else {
                // A JSON null clears result, and nextNull consumes the token so the next name can
                // be read.
                this.result = null;
                reader.nextNull();
            }
        }
        reader.endObject();
    }
}
