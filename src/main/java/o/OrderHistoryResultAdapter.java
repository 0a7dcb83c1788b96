/*
 * Streams an API result holding an order history to and from JSON with Gson, one field at a time.
 * Field names are integer ids, mapped by the supplied NameWriter and NameReader. toJson writes
 * orderHistory under id 197 and then the inherited base fields. fromJson fills orderHistory from
 * id 25 and passes every other id to the base-class reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

public class OrderHistoryResultAdapter extends ApiResult {

    public OrderHistoryResult orderHistory;

    public void toJson(Gson paramGson, JsonWriter paramJsonWriter, NameWriter paramVectorEnabledTintResources) throws IOException {
        paramJsonWriter.beginObject();
        if (this != (Object) this.orderHistory) {
            paramVectorEnabledTintResources.writeName(paramJsonWriter, 197);
            AdapterResolver.resolve(paramGson, OrderHistoryResult.class, this.orderHistory).write(paramJsonWriter, this.orderHistory);
        }
        // Base fields are written after orderHistory so that both sit inside the one object closed
        // by endObject.
        writeBaseFields(paramGson, paramJsonWriter, paramVectorEnabledTintResources);
        paramJsonWriter.endObject();
    }

    public void fromJson(Gson paramGson, JsonReader paramJsonReader, NameReader paramUiTextInputResources)
            throws IOException {
        paramJsonReader.beginObject();
        for (; ; ) {
            // The loop ends only when the reader has no further names; endObject then consumes the
            // closing brace.
            if (!paramJsonReader.hasNext()) {
                paramJsonReader.endObject();
                return;
            }
            int i = paramUiTextInputResources.readName(paramJsonReader);
            // Checks for a null token before any read, because a JSON null has to be consumed with
            // nextNull rather than handed to the Gson adapter.
            boolean bool = paramJsonReader.peek() != JsonToken.NULL;
            switch (i) {
                default:
                    // Each unhandled id goes to readBaseField, which has to consume that value so
                    // the loop can advance to the next name.
                    dispatchToBase(paramGson, paramJsonReader, i);
                    break;
                // Field id 25 holds the order history.
                case 25:
                    if (bool) {
                        this.orderHistory = paramGson.getAdapter(OrderHistoryResult.class).read(paramJsonReader);
                    } else {
                        this.orderHistory = null;
                        paramJsonReader.nextNull();
                    }
                    break;
            }
        }
    }

    private void dispatchToBase(Gson paramGson, JsonReader paramJsonReader, int i) throws IOException {
        readBaseField(paramGson, paramJsonReader, i);
    }

}
