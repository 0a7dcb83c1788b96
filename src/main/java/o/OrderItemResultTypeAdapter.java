/*
 * Gson type adapter for OrderItemResult. Writing and reading are delegated to the result's own
 * toJson and fromJson, which receive the Gson instance along with the name writer or reader
 * supplied at construction. A JSON null maps to a null object both ways.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;

public final class OrderItemResultTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter fieldNaming;
    private NameReader nameReader;

    public OrderItemResultTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldNaming = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null literal, so the cast below never sees null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((OrderItemResult) obj).toJson(this.gson, jsonWriter, this.fieldNaming);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token so the reader sits past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each read creates a fresh result, which fromJson fills in place.
        OrderItemResult orderItemResult = new OrderItemResult();
        orderItemResult.fromJson(this.gson, jsonReader, this.nameReader);
        return orderItemResult;
    }
}
