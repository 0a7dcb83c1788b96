/*
 * Gson adapter for RewardsResponse. JSON null maps to and from a null object, and all field work
 * is passed to the object's own writeTo and readFrom, together with the Gson instance and the name
 * reader or writer given at construction.
 */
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
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RewardsResponseTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object target) throws IOException {
        if (target == null) {
            out.nullValue();
        } else {
            ((RewardsResponse) target).writeTo(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token so the reader moves past it, and the result is null
        // rather than an empty RewardsResponse.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RewardsResponse target = new RewardsResponse();
        target.readFrom(this.gson, in, this.nameReader);
        return target;
    }
}
