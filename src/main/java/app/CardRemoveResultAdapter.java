package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class CardRemoveResultAdapter extends com.google.gson.TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameDecoder changedAdapter;
    private FieldNameEncoder resourceAdapter;

    public CardRemoveResultAdapter(
            com.google.gson.Gson gson,
            FieldNameDecoder changedAdapter,
            FieldNameEncoder resourceAdapter) {
        this.gson = gson;
        this.changedAdapter = changedAdapter;
        this.resourceAdapter = resourceAdapter;
    }

    /**
     * Null is written as JSON null. Any other object is cast, and a non-CardRemoveResult throws
     * ClassCastException. The encoder serves writing and the decoder serves reading.
     */
    @Override
    public final void write(
            com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((com.jaldara.revamp.net.result.CardRemoveResult) o)
                .toJson(this.gson, writer, this.resourceAdapter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed, so the reader stays positioned after it, and null is returned.
        // Anything else is parsed into a new result.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        com.jaldara.revamp.net.result.CardRemoveResult result =
                new com.jaldara.revamp.net.result.CardRemoveResult();
        result.fromJson(this.gson, reader, this.changedAdapter);
        return result;
    }
}
