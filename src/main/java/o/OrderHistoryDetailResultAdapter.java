/*
 * Gson TypeAdapter for OrderHistoryDetailResult that handles only the null case itself. For
 * everything else it delegates to the result's own writeJson and readJson, passing along its
 * shared Gson and its name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryDetailResult;

import java.io.IOException;

public final class OrderHistoryDetailResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public OrderHistoryDetailResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((OrderHistoryDetailResult) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the JSON null so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // readJson fills a newly constructed instance from the current JSON object.
        OrderHistoryDetailResult instance = new OrderHistoryDetailResult();
        instance.readJson(this.gson, jsonReader, this.fieldNames);
        return instance;
    }
}
