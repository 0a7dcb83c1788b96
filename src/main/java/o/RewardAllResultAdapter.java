package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardAllResult;

import java.io.IOException;

/**
 * Gson adapter that delegates to RewardAllResult's own readJson and writeJson, passing the given
 * strategies.
 */
public final class RewardAllResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader readStrategy;
    private NameWriter writeStrategy;

    public RewardAllResultAdapter(Gson gson, NameReader readStrategy, NameWriter writeStrategy) {
        this.gson = gson;
        this.readStrategy = readStrategy;
        this.writeStrategy = writeStrategy;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null result is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        ((RewardAllResult) value).toJson(gson, out, writeStrategy);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed, so the reader moves past it before null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RewardAllResult result = new RewardAllResult();
        result.fromJson(gson, in, readStrategy);
        return result;
    }
}
