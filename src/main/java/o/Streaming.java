/*
 * Gson TypeAdapter for GiftCardListResult that leaves the actual field work to the result object's
 * own readJson and writeJson methods, handing them the shared Gson and either the name reader or
 * the name writer. JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GiftCardListResult;

import java.io.IOException;

public final class Streaming
extends TypeAdapter
implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldAdapter;
    private NameWriter nameWriter;

    public Streaming(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldAdapter = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null value must be a GiftCardListResult, otherwise the cast throws
        // ClassCastException.
        GiftCardListResult giftCardListResult = (GiftCardListResult)object;
        giftCardListResult.writeJson(this.gson, jsonWriter, this.nameWriter);
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader is left positioned at the next value.
            jsonReader.skipValue();
            return null;
        }
        GiftCardListResult giftCardListResult = new GiftCardListResult();
        giftCardListResult.readJson(this.gson, jsonReader, this.fieldAdapter);
        return giftCardListResult;
    }
}
