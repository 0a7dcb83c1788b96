/*
 * Serializes an ApiResult subclass through Gson by hand, using numeric name ids instead of field
 * names. write emits the order result, callback and maxEms, then the inherited fields, all inside
 * one JSON object. read maps each incoming name to an id through the NameReader. It fills the
 * matching field and hands unrecognized ids to readBaseField, so the base class parses its own
 * fields from the same object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.io.IOException;

import javax.security.auth.callback.Callback;

public class TaskRunnerCompanion
        extends ApiResult {
    private Callback callback;
    private int maxEms;
    public OrderCalculateResult orderCalculateResult;

    public void write(Gson gson, JsonWriter writer, NameWriter fieldNames) throws IOException {
        writer.beginObject();
        if ((Object) this != orderCalculateResult) {
            fieldNames.writeName(writer, 550);
            AdapterResolver.resolve(gson, OrderCalculateResult.class, this.orderCalculateResult).write(writer, this.orderCalculateResult);
        }
        if (this != callback) {
            fieldNames.writeName(writer, 453);
            AdapterResolver.resolve(gson, Callback.class, callback).write(writer, callback);
        }
        fieldNames.writeName(writer, 228);
        // maxEms is always written, boxed as a JSON number.
        writer.value(java.lang.Integer.valueOf(maxEms));
        // Base fields are written before endObject, so they share the object with the fields
        // above.
        writeBaseFields(gson, writer, fieldNames);
        writer.endObject();
    }

    public void read(Gson gson, JsonReader reader, NameReader selector)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int i = selector.readName(reader);
            // Peeked before the switch so each case can tell a JSON null from a value without
            // consuming it.
            boolean flag = reader.peek() != JsonToken.NULL;
            switch (i) {
                default:
                    // Any id not handled here is passed to the parent class.
                    readBaseField(gson, reader, i);
                    break;
                case 195:
                    if (flag) {
                        callback = gson.getAdapter(Callback.class).read(reader);
                        break;
                    }
                    // An explicit null clears the field, and nextNull consumes the token so the
                    // loop can continue.
                    callback = null;
                    reader.nextNull();
                    break;
                case 487:
                    if (flag) {
                        orderCalculateResult = gson.getAdapter(OrderCalculateResult.class).read(reader);
                        break;
                    }
                    orderCalculateResult = null;
                    reader.nextNull();
                    break;
                case 183:
                    if (flag) {
                        try {
                            // A non-integer number raises NumberFormatException, which is rethrown
                            // as JsonSyntaxException.
                            maxEms = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null maxEms only consumes the token, so the field keeps its previous
                    // value.
                    reader.nextNull();
                    break;
            }
        }
        reader.endObject();
    }
}
