/*
 * Converts CardAutoReloadResult objects to and from JSON for Gson. JSON null is handled here, and
 * the field work is passed to the result object's own read and write methods, along with the
 * stored Gson and the name reader or writer given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardAutoReloadResult;

import java.io.IOException;

public final class CardAutoReloadResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader nameReader;
    private NameWriter nameWriter;
    private Gson gson;

    public CardAutoReloadResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        CardAutoReloadResult realData;
        // A null value is written as JSON null before the cast, so the result's write method is
        // never called on a missing object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        } else {
            realData = (CardAutoReloadResult) value;
        }
        realData.write(gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the caller's next read starts after it, and null is
        // returned instead of an empty result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final CardAutoReloadResult cardAutoReloadResult = new CardAutoReloadResult();
        cardAutoReloadResult.read(gson, jsonReader, this.nameReader);
        return cardAutoReloadResult;
    }

}
