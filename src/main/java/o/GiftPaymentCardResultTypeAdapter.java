package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GiftPaymentCardResult;

import java.io.IOException;

public final class GiftPaymentCardResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader changed;
    private NameWriter factory;

    public GiftPaymentCardResultTypeAdapter(com.google.gson.Gson gson, NameReader readContext,
            NameWriter writeContext) {
        this.gson = gson;
        this.changed = readContext;
        this.factory = writeContext;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((GiftPaymentCardResult) value).writeJson(this.gson, jsonWriter, this.factory);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GiftPaymentCardResult giftPaymentCardResult = new GiftPaymentCardResult();
        giftPaymentCardResult.readJson(this.gson, jsonReader, this.changed);
        return giftPaymentCardResult;
    }
}
