/*
 * ApiResult subclass that adds a menuStatus field and keeps it in the same JSON object as the base
 * fields. writeFields emits menuStatus and then the base fields before closing the object.
 * readFields handles index 450 itself and passes every other index to readBaseField, which must
 * consume that value for the loop to move on to the next name.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;

import java.io.IOException;

public class OrderMenuStatusWrapper extends ApiResult {
    public OrderMenuStatusResult menuStatus;

    public final void writeFields(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.menuStatus) {
            nameWriter.writeName(jsonWriter, 219);
            OrderMenuStatusResult orderMenuStatusResult = this.menuStatus;
            AdapterResolver.resolve(gson, OrderMenuStatusResult.class, orderMenuStatusResult).write(jsonWriter, orderMenuStatusResult);
        }
        // Base fields go inside the same object after menuStatus, so endObject has to come after
        // this call.
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readFields(Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 450) {
                readBaseField(gson, jsonReader, fieldIndex);
            } else if (!notNull) {
                this.menuStatus = null;
                // nextNull consumes the null token; without it the reader would not advance to the
                // next name.
                jsonReader.nextNull();
            } else {
                // A non-null value is parsed by the adapter Gson has registered for
                // OrderMenuStatusResult.
                this.menuStatus = gson.getAdapter(OrderMenuStatusResult.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
    }
}
