package app;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class RewardsResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader delegate;
    private NameWriter strategy;

    public RewardsResponseTypeAdapter(com.google.gson.Gson gson, NameReader typeAdapter, NameWriter reflectionAccessFilter) {
        this.gson = gson;
        this.delegate = typeAdapter;
        this.strategy = reflectionAccessFilter;
    }

    @Override
    public final void write(JsonWriter out, Object target) throws IOException {
        if (target == null) {
            out.nullValue();
        } else {
            ((RewardsResponse) target).writeTo(this.gson, out, this.strategy);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed, not just peeked, so the reader moves past it; it maps to a Java
        // null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // RewardsResponse parses its own fields, given the read helper.
        RewardsResponse target = new RewardsResponse();
        target.readFrom(this.gson, in, this.delegate);
        return target;
    }
}
