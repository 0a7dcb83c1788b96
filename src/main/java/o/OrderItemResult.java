/*
 * Writes and reads an order item result as a JSON object. The progressResult field is handled
 * here, and the remaining fields go to the base class through writeBaseFields and readBaseField.
 * Field names pass through NameWriter and NameReader as int ids rather than strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderProgressResult;

import java.io.IOException;

public class OrderItemResult extends ApiResult {
    public OrderProgressResult progressResult;

    public final void cancel(Gson gson, JsonWriter jsonWriter, NameWriter disLikeFoodManager) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != progressResult) {
            disLikeFoodManager.writeName(jsonWriter, 531);
            // AdapterResolver picks the adapter for OrderProgressResult given the current value,
            // and that adapter writes it.
            AdapterResolver.resolve(gson, OrderProgressResult.class, progressResult).write(jsonWriter, progressResult);
        }
        writeBaseFields(gson, jsonWriter, disLikeFoodManager);
        jsonWriter.endObject();
    }

    public final void getDrawableState(Gson gson, JsonReader jsonReader, NameReader selector) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int identifyId = selector.readName(jsonReader);
            // Checked before the switch so that a JSON null can be handled without calling the
            // adapter.
            boolean identifyFlag = jsonReader.peek() != JsonToken.NULL;
            switch (identifyId) {
                case 562:
                    if (identifyFlag) {
                        progressResult = gson.getAdapter(OrderProgressResult.class).read(jsonReader);
                        break;
                    } else {
                        progressResult = null;
                        // Consuming the null token moves the reader on to the next name; without
                        // it the loop would meet a value where a name is expected.
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    readBaseField(gson, jsonReader, identifyId);
                    break;
            }
        }
        jsonReader.endObject();
    }
}
