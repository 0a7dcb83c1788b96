/*
 * API result type that holds one OrderIntroResult and serializes itself to and from JSON by hand.
 * The fields inherited from ApiResult are handled by writeBaseFields and readBaseField. writeJson
 * emits orderIntroResult followed by the base fields, all inside one object. readJson loops over
 * the properties, decodes the one it knows and passes every other id to readBaseField.
 */
package app;

import o.ApiResult;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderIntroResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class OrderIntroResponse extends ApiResult {
    public OrderIntroResult orderIntroResult;

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter context) throws IOException {
        writer.beginObject();
        if ((Object) this != this.orderIntroResult) {
            context.writeName(writer, 172);
            // The nested result is written by the adapter that AdapterResolver.resolve returns for
            // the OrderIntroResult type and this value.
            AdapterResolver.resolve(gson, OrderIntroResult.class, this.orderIntroResult).write(writer, this.orderIntroResult);
        }
        // Called before endObject, so the inherited properties land in the same JSON object as
        // orderIntroResult.
        writeBaseFields(gson, writer, context);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fields) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fields.readName(reader);
            // This check decides between decoding a nested object and consuming an explicit null.
            boolean peeked = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 60:
                    if (peeked) {
                        this.orderIntroResult = gson.getAdapter(OrderIntroResult.class).read(reader);
                        break;
                    }
                    this.orderIntroResult = null;
                    reader.nextNull();
                    break;
                default:
                    // Every other id goes to the parent class, which must consume its value to
                    // keep the reader in step with the loop.
                    readBaseField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
}
