/*
 * Converts RegisterOptionResult to and from JSON for Gson by delegating to the object's own toJson
 * and fromJson, using the name reader and writer supplied at construction. A JSON null maps to a
 * Java null in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

/**
 * A type adapter for {@link RegisterOptionResult}.
 */
public final class RegisterOptionResultAdapter extends TypeAdapter<RegisterOptionResult> implements GeneratedTypeAdapter {
    private NameWriter nameWriter;
    private Gson gson;
    private NameReader nameReader;

    public RegisterOptionResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, RegisterOptionResult value)
            throws IOException {
        // A null value is written as a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        value.toJson(gson, out, this.nameWriter);
    }

    @Override
    public RegisterOptionResult read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null instead of being parsed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh instance is filled in place by fromJson.
        RegisterOptionResult messages = new RegisterOptionResult();
        messages.fromJson(gson, in, this.nameReader);
        return messages;
    }
}
