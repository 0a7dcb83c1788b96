/*
 * Gson adapter for RemoveAllCreditCard. Any non-null value is written as an empty JSON object
 * because no fields are emitted, and reading returns a newly built instance for any non-null
 * input.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RemoveAllCreditCardResult.RemoveAllCreditCard;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class RemoveAllCreditCardTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RemoveAllCreditCardTypeAdapter(Gson gson, NameReader reader, NameWriter writer) {
        this.gson = gson;
        this.nameReader = reader;
        this.nameWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        RemoveAllCreditCard obj = (RemoveAllCreditCard) value;
        out.beginObject();
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returns null without building an object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // RemoveAllCreditCard is an inner class, so it is created through a new
        // RemoveAllCreditCardResult instance that serves as its enclosing object.
        RemoveAllCreditCard obj = new com.jaldara.revamp.net.result.RemoveAllCreditCardResult().new RemoveAllCreditCard();

        RemoveAllCreditCard.fromJson(in, this.nameReader);

        return obj;
    }
}
