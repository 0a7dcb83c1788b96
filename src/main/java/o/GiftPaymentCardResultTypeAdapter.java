/*
 * Gson type adapter that maps GiftPaymentCardResult to and from JSON by handing the field work to
 * the result's own writeJson and readJson methods, passing along the Gson instance and the name
 * reader or writer it was built with. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GiftPaymentCardResult;

import java.io.IOException;

public final class GiftPaymentCardResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public GiftPaymentCardResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader,
            NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((GiftPaymentCardResult) value).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed with skipValue so the reader is left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GiftPaymentCardResult giftPaymentCardResult = new GiftPaymentCardResult();
        giftPaymentCardResult.readJson(this.gson, jsonReader, this.nameReader);
        return giftPaymentCardResult;
    }
}
