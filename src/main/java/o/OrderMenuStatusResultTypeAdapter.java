/*
 * Gson type adapter for OrderMenuStatusResult that leaves the field work to the result object
 * itself. It passes along the Gson instance and the name mapper for the direction. JSON null maps
 * to Java null both ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;

import java.io.IOException;

public final class OrderMenuStatusResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public OrderMenuStatusResultTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        OrderMenuStatusResult orderStatus = (OrderMenuStatusResult) obj;
        // A null object is written as JSON null and returns before the cast value is used.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        orderStatus.write(gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the surrounding read continues after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh result fills its own fields from the stream, with names mapped by nameReader.
        OrderMenuStatusResult orderStatus = new OrderMenuStatusResult();
        orderStatus.read(gson, jsonReader, this.nameReader);
        return orderStatus;
    }

}
