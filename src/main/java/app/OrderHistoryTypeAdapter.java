/*
 * Gson type adapter for an order history object that has a single list field, histories. Field
 * names go through NameWriter and NameReader as numeric ids instead of literal strings. The list
 * itself is written and read by the adapter for the history detail list type. A JSON null at the
 * top level maps to a null object in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import common.HistoryDetailListToken;

public final class OrderHistoryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public OrderHistoryTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Cast without a check, so any value other than an OrderHistory throws ClassCastException.
        OrderHistoryResult.OrderHistory orderHistory = (OrderHistoryResult.OrderHistory) value;
        Gson gson = this.gson;
        NameWriter writerHelper = this.nameWriter;
        writer.beginObject();
        // Compares two different objects, so the histories field is always written
        if ((Object) orderHistory != orderHistory.histories) {
            writerHelper.writeName(writer, 83);
            // The list adapter is the one AdapterResolver picks for the list type token and the
            // actual value.
            AdapterResolver.resolve(gson, new HistoryDetailListToken(), orderHistory.histories)
                    .write(writer, orderHistory.histories);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields that are not present in the JSON keep whatever the new instance holds by default.
        OrderHistoryResult.OrderHistory orderHistory = new OrderHistoryResult.OrderHistory();
        Gson gson = this.gson;
        NameReader selector = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int key = selector.readName(reader);
            // Checked before the value is consumed, so an explicit null can be told apart from a
            // real list.
            boolean notNull = reader.peek() != JsonToken.NULL;
            // 423 identifies the histories field
            if (key != 423) {
                // Unknown names are skipped, so extra fields in the input do not break parsing.
                reader.skipValue();
            } else if (notNull) {
                orderHistory.histories = (java.util.ArrayList) gson.getAdapter(new HistoryDetailListToken())
                        .read(reader);
            } else {
                orderHistory.histories = null;
                // The null token must still be consumed, or the next readName call would find it
                // instead of a name.
                reader.nextNull();
            }
        }
        reader.endObject();
        return orderHistory;
    }
}
