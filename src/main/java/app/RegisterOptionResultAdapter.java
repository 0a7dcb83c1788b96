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
    private NameWriter valueType;
    private Gson gson;
    private NameReader textChanged;

    public RegisterOptionResultAdapter(Gson gson, NameReader textChanged, NameWriter valueType) {
        this.gson = gson;
        this.textChanged = textChanged;
        this.valueType = valueType;
    }

    @Override
    public void write(JsonWriter out, RegisterOptionResult value)
            throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        value.toJson(gson, out, valueType);
    }

    @Override
    public RegisterOptionResult read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RegisterOptionResult messages = new RegisterOptionResult();
        messages.fromJson(gson, in, textChanged);
        return messages;
    }
}
