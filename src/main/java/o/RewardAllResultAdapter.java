/*
 * Gson TypeAdapter for RewardAllResult that hands field handling to the model's own toJson and
 * fromJson, passing the Gson instance and the NameWriter or NameReader given at construction. JSON
 * null maps to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardAllResult;

import java.io.IOException;

public final class RewardAllResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RewardAllResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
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
        ((RewardAllResult) value).toJson(gson, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before null is returned.
            in.skipValue();
            return null;
        }
        // A fresh instance is filled in place by fromJson and then returned.
        RewardAllResult result = new RewardAllResult();
        result.fromJson(gson, in, this.nameReader);
        return result;
    }
}
