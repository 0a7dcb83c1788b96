/*
 * Gson type adapter for CardPaymentInitResult. It handles JSON null itself. Any other value goes
 * to the result object's own writeJson or readJson, together with the shared Gson and the name
 * writer or reader given at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardPaymentInitResult;

import java.io.IOException;

public final class CardPaymentInitResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public CardPaymentInitResultTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((CardPaymentInitResult) obj).writeJson(gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // rather than an empty result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CardPaymentInitResult cardPaymentInitResult = new CardPaymentInitResult();
        cardPaymentInitResult.readJson(gson, jsonReader, this.nameReader);
        return cardPaymentInitResult;
    }
}
