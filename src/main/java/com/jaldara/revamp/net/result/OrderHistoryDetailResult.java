package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * Response whose payload is a single HistoryDetail. The type is declared inside OrderHistoryResult
 * and shared with it, not redefined here.
 */
public class OrderHistoryDetailResult extends BaseResult {

    /**
     * Public and also returned by getData. It is null when the key is absent or an explicit JSON
     * null.
     */
    public OrderHistoryResult.HistoryDetail data;

    public OrderHistoryResult.HistoryDetail getData() {
        return data;
    }

    // Writes this result as a JSON object; field names are emitted by id.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // always true, so data is written even when null
        if ((Object) this != this.data) {
            nameWriter.writeName(writer, 431);
            AdapterResolver.resolve(gson, OrderHistoryResult.HistoryDetail.class, this.data)
                    .write(writer, this.data);
        }
        // Base fields follow data. The reader accepts any order.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; other field ids are handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(OrderHistoryResult.HistoryDetail.class).read(reader);
            } else {
                data = null;
                // The null token must be consumed so the loop resumes on a name.
                reader.nextNull();
            }
        }
        reader.endObject();
    }
}
