/*
 * A Gson type adapter for com.jaldara.revamp.net.result.CardBalanceResult that handles only the
 * JSON null case itself. Non-null values are serialized through the result's own write method with
 * the shared Gson and NameWriter. Parsing creates an empty result and lets its read method fill it
 * from the reader using the NameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MethodType extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSource;
    private NameWriter nameWriter;
    
    public MethodType(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameSource = nameReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((com.jaldara.revamp.net.result.CardBalanceResult) obj).write(gson, jsonWriter, this.nameWriter);
        }
    }
    
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // A JSON null is consumed and mapped to a null result rather than an empty object.
            jsonReader.skipValue();
            return null;
        }
        com.jaldara.revamp.net.result.CardBalanceResult cardBalanceResult =
                new com.jaldara.revamp.net.result.CardBalanceResult();
        cardBalanceResult.read(gson, jsonReader, nameSource);
        return cardBalanceResult;
    }
}
